/*
 * Fills the dialog's network client field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null dialog, while the static injectMNetwork sets the same field
 * without that check.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailMissingDialog_MembersInjector implements MembersInjector<EmailMissingDialog> {
   private final Provider<BeltavioRetrofit> mNetworkProvider;

   public EmailMissingDialog_MembersInjector(Provider<BeltavioRetrofit> mNetworkProvider) {
      this.mNetworkProvider = mNetworkProvider;
   }

   public static MembersInjector<EmailMissingDialog> create(Provider<BeltavioRetrofit> mNetworkProvider) {
      return new EmailMissingDialog_MembersInjector(mNetworkProvider);
   }

   @Override
   public void injectMembers(EmailMissingDialog instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // The provider is queried on every injection, so whether dialogs share one client depends
         // on the provider's scope.
         instance.mNetwork = this.mNetworkProvider.get();
      }
   }

   public static void injectMNetwork(EmailMissingDialog instance, Provider<BeltavioRetrofit> mNetworkProvider) {
      instance.mNetwork = mNetworkProvider.get();
   }
}
