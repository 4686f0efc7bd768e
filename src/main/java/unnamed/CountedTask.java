package unnamed;

public class CountedTask extends pp3 {
    public long value;

    public CountedTask() {
        super(1);
    }

}
