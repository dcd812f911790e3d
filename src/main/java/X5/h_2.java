/*
 * Declares an annotation type with no members, kept with the language's default CLASS retention.
 */
package X5;

public @interface h_2 {}
