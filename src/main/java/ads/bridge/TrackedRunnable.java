/*
 * An abstract SafeRunnable subtype that adds no members of its own.
 */
package ads.bridge;

import com.soomla.traceback.SafeRunnable;

public abstract class TrackedRunnable extends SafeRunnable {
}
