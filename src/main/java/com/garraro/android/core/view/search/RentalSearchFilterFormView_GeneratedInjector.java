/*
 * Contract through which a component injects dependencies into a RentalSearchFilterFormView.
 */
package com.garraro.android.core.view.search;

public interface RentalSearchFilterFormView_GeneratedInjector {
  void injectRentalSearchFilterFormView(RentalSearchFilterFormView rentalSearchFilterFormView);
}
