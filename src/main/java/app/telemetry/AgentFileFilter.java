package app.telemetry;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names that start with the agent prefix.
 **/
public final class AgentFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(final File dir, final String name) {
        // Case-sensitive prefix match; a null name throws.
        return name.startsWith(".flurryagent.");
    }
}
