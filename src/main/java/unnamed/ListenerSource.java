/*
 * Contract for a source that is started and stopped and notifies added listeners.
 */
package unnamed;

public interface ListenerSource {
    public void start();

    public void addListener(Listener listener);

    public void removeListener(Listener listener);

    public void stop();

    interface Listener {}


}
