package app.common.core.util.logging;

import timber.log.Timber;

/**
 * Writes every log line to the device log, tagged with the calling class.
 */
public class AnalyticsTree extends Timber.DebugTree {
}
