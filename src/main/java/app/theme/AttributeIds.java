/*
 * Holds one shared constant: a fixed table of integer ids.
 */
package app.theme;

public abstract class AttributeIds {
	public static final int[] attrIds = new int[] { 16842948, 16842987, 16842993, 2130903478, 2130903479, 2130903480,
			2130903481, 2130903482, 2130903632, 2130903978, 2130904033, 2130904045 };
}
