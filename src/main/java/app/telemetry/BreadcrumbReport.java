/*
 * Renders a breadcrumb summary as one count line followed by each breadcrumb's text, under the
 * instance lock.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbReport {

  /** Tag characters. */
  public static final char[] tagChars = {'F', 'C', 'B', 'M'};

  public static final int REVISION = 105995;

  static {
    new String(tagChars);
  }

  @Override
  public synchronized String toString() {
    StringBuilder buf = new StringBuilder();
    List<Breadcrumb> breadcrumbs = new ArrayList<>();
    // The count line ends with a newline, and breadcrumb texts are then appended back to back with
    // no separator.
    buf.append("Total number of breadcrumbs: ").append(breadcrumbs.size()).append("\n");
    for (Breadcrumb breadcrumb : breadcrumbs) {
      buf.append(breadcrumb.toString());
    }
    return buf.toString();
  }
}
