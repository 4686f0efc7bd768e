/*
 * Decoder input buffer, built with replacement mode 1, carrying an extra long value.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class CountedTask extends DecoderInputBuffer {
    public long value;

    public CountedTask() {
        super(1);
    }

}
