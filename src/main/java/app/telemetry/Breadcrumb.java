/*
 * Base type for breadcrumb entries; every subclass must supply its own string rendering.
 */
package app.telemetry;

public abstract class Breadcrumb {
  @Override public abstract String toString();
}
