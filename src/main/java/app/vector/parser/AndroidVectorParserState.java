/*
 * Tracks an XML parser while vector attributes are read from typed arrays, OR-ing each array's
 * changing-configuration mask into configChanges. getNamedFloat asks the parser whether the
 * attribute exists, which decides between the typed-array value and the default, and it always
 * merges the mask. Equality, hashing and toString use only the parser and the mask. The vector
 * state created in the constructor takes no part in them.
 */
package app.vector.parser;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import checks.Checks;

import app.lorrirex.VoiceSearchCallback;

import org.xmlpull.v1.XmlPullParser;

import xml.XmlAttributes;

public final class AndroidVectorParserState {

   public final XmlPullParser parser;

   public int configChanges;

   public final VoiceSearchCallback vectorState;

   public AndroidVectorParserState(XmlResourceParser xmlParser) {
      this.parser = xmlParser;
      this.configChanges = 0;
      // Built with arguments 25 and false and given a 64-float buffer. It is excluded from equals,
      // hashCode and toString.
      VoiceSearchCallback state = new VoiceSearchCallback(25, false);
      state.buffer = new float[64];
      this.vectorState = state;
   }

   // Reads the float only when the parser has the named attribute, and records the array's configuration changes.
   public final float getNamedFloat(TypedArray typedArray, String attrName, int index, float defaultValue) {
      float result = defaultValue;
      if (XmlAttributes.hasAttribute(this.parser, attrName)) {
         result = typedArray.getFloat(index, defaultValue);
      }

      // The mask is merged even when the attribute is absent and the default is returned.
      this.addConfigChanges(typedArray.getChangingConfigurations());
      return result;
   }

   public final void addConfigChanges(int changes) {
      // OR makes merging idempotent: masks 0x1 then 0x4 give 0x5, and adding 0x1 again leaves 0x5.
      this.configChanges = changes | this.configChanges;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidVectorParserState)) {
         return false;
      } else {
         AndroidVectorParserState state = (AndroidVectorParserState)other;
         boolean equal;
         if (Checks.areEqual(this.parser, state.parser) && this.configChanges == state.configChanges) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal states hash alike. For example, config 5
      // gives 5 plus 31 times the parser's hash.
      return Integer.hashCode(this.configChanges) + this.parser.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Produces text like AndroidVectorParser(xmlParser=<parser>, config=5).
      StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
      builder.append(this.parser);
      builder.append(", config=");
      builder.append(this.configChanges);
      builder.append(')');
      return builder.toString();
   }
}
