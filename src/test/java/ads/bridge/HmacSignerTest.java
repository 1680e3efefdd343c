package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.UnsupportedEncodingException;

// The request signer's key, the two patterns it strips from the message and its charset are hidden
// in the first commit: it must refuse to sign rather than sign with some other key.
public class HmacSignerTest {
    @Test
    public void signRefusesWithoutItsKey() {
        try {
            HmacSigner.sign("id=1&time=2");
            fail("signed without its key");
        } catch (Exception e) {
            assertEquals(UnsupportedEncodingException.class, e.getClass());
        }
    }
}
