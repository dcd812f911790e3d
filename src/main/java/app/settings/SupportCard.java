/*
 * Draws the contents of three settings cards, chosen by kind: 0 gives the review and contact rows,
 * 1 the terms, privacy and FAQ rows, and any other value the single share row. Each row gets a
 * SettingsClickAction built from the view model, the context and an action code. That action is
 * stored through f0 and rebuilt only when i reports a change in either input or K returns O.m_2.a.
 * Rows are drawn with SettingsScreenKt.settingsRow, with a Q_2.d call between consecutive rows.
 */
package app.settings;

import M.Q_2;

import O.V_2;
import O.n_2;
import O.r_2;

import android.content.Context;

import b0.p_2;

import layout.y_2;

public final class SupportCard implements k6.f_2 {
   /**
    * k reads this value: 0 selects feedbackItems, 1 selects legalItems, and any other value, such
    * as 2 or -1, falls to shareItem; no value is rejected.
    */
   public final int kind;
   public final SettingsViewModel viewModel;
   public final Context context;

   public SupportCard(SettingsViewModel viewModel, Context context, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object k(Object scope, Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         this.feedbackItems((y_2)scope, (n_2)composer, (Integer)changed);
         break;
      case 1:
         this.legalItems((y_2)scope, (n_2)composer, (Integer)changed);
         break;
      default:
         this.shareItem((y_2)scope, (n_2)composer, (Integer)changed);
      }

      return X5.m_2.a;
   }

   /**
    * With changed = 16 the mask test passes and A() decides whether to skip. With changed = 17 or
    * 0 the test fails, so both rows are emitted.
    */
   public final void feedbackItems(y_2 scope, n_2 composer, int changed) {
      l6.j_2.f(scope, "$this$Card");
      r_2 skipping;
      // Nothing changed and the composer may skip: jump to the end of the group.
      if ((changed & 17) == 16 && (skipping = (r_2)composer).A()) {
         skipping.P();
      } else {
         r_2 composerImpl = (r_2)composer;
         SettingsViewModel viewModel = this.viewModel;
         boolean inputsChanged = composerImpl.i(viewModel);
         Context context = this.context;
         // Using |= means i still runs for context even when viewModel already reported a change;
         // || would skip that call.
         inputsChanged |= composerImpl.i(context);
         Object onClick = composerImpl.K();
         V_2 empty = O.m_2.a;
         if (inputsChanged || onClick == empty) {
            // Code 1 belongs to the review row. When nothing changed, the object from K is reused,
            // so recomposing with the same view model and context keeps the same action.
            onClick = new SettingsClickAction(viewModel, context, 1);
            composerImpl.f0(onClick);
         }

         SettingsScreenKt.settingsRow(2131165784, "Write a review", (k6.a_2)onClick, composerImpl, 48);
         Q_2.d(0.0F, 6, 0L, composerImpl, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(b0.m_2.j, 1.0F), 57, 0.0F, 16, 0.0F, 10));
         // The contact row repeats the input check with its own K and f0 calls instead of reusing
         // inputsChanged, so each row keeps its own action.
         boolean inputsChangedAgain = composerImpl.i(viewModel) | composerImpl.i(context);
         Object onContact = composerImpl.K();
         if (inputsChangedAgain || onContact == empty) {
            onContact = new SettingsClickAction(viewModel, context, 2);
            composerImpl.f0(onContact);
         }

         SettingsScreenKt.settingsRow(2131165419, "Contact us", (k6.a_2)onContact, composerImpl, 48);
      }
   }

   public final void legalItems(y_2 scope, n_2 composer, int changed) {
      l6.j_2.f(scope, "$this$Card");
      r_2 skipping;
      // Same skip test as feedbackItems: only a changed value with the 1 bit clear and the 16 bit
      // set lets A() skip all three rows.
      if ((changed & 17) == 16 && (skipping = (r_2)composer).A()) {
         skipping.P();
      } else {
         r_2 composerImpl = (r_2)composer;
         SettingsViewModel viewModel = this.viewModel;
         boolean inputsChanged = composerImpl.i(viewModel);
         Context context = this.context;
         inputsChanged |= composerImpl.i(context);
         Object onTerms = composerImpl.K();
         V_2 empty = O.m_2.a;
         if (inputsChanged || onTerms == empty) {
            onTerms = new SettingsClickAction(viewModel, context, 4);
            composerImpl.f0(onTerms);
         }

         SettingsScreenKt.settingsRow(2131165735, "Terms of use", (k6.a_2)onTerms, composerImpl, 48);
         b0.m_2 companion = b0.m_2.j;
         p_2 dividerModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
         float startPadding = 57;
         float endPadding = 16;
         Q_2.d(0.0F, 6, 0L, composerImpl, androidx.compose.foundation.layout.a_2.n(dividerModifier, startPadding, 0.0F, endPadding, 0.0F, 10));
         boolean privacyInputsChanged = composerImpl.i(viewModel) | composerImpl.i(context);
         Object onPrivacy = composerImpl.K();
         if (privacyInputsChanged || onPrivacy == empty) {
            onPrivacy = new SettingsClickAction(viewModel, context, 5);
            composerImpl.f0(onPrivacy);
         }

         SettingsScreenKt.settingsRow(2131165698, "Privacy policy", (k6.a_2)onPrivacy, composerImpl, 48);
         Q_2.d(0.0F, 6, 0L, composerImpl, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), startPadding, 0.0F, endPadding, 0.0F, 10));
         boolean faqInputsChanged = composerImpl.i(viewModel) | composerImpl.i(context);
         Object onFaq = composerImpl.K();
         if (faqInputsChanged || onFaq == empty) {
            // The FAQ row uses code 0, while terms and privacy use 4 and 5; the code, not the
            // row's position, selects the action.
            onFaq = new SettingsClickAction(viewModel, context, 0);
            composerImpl.f0(onFaq);
         }

         SettingsScreenKt.settingsRow(2131165436, "FAQs", (k6.a_2)onFaq, composerImpl, 48);
      }
   }

   public final void shareItem(y_2 scope, n_2 composer, int changed) {
      l6.j_2.f(scope, "$this$Card");
      r_2 skipping;
      if ((changed & 17) == 16 && (skipping = (r_2)composer).A()) {
         skipping.P();
      } else {
         r_2 composerImpl = (r_2)composer;
         SettingsViewModel viewModel = this.viewModel;
         boolean inputsChanged = composerImpl.i(viewModel);
         Context context = this.context;
         inputsChanged |= composerImpl.i(context);
         Object onShare = composerImpl.K();
         if (inputsChanged || onShare == O.m_2.a) {
            // Code 3 is the share action; here K's result is compared with O.m_2.a directly
            // instead of through a local.
            onShare = new SettingsClickAction(viewModel, context, 3);
            composerImpl.f0(onShare);
         }

         SettingsScreenKt.settingsRow(2131165727, "Share with friends & family", (k6.a_2)onShare, composerImpl, 48);
      }
   }
}
