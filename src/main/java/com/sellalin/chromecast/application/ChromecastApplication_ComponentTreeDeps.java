/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package com.sellalin.chromecast.application;

public final class ChromecastApplication_ComponentTreeDeps {
}
