/*
 * Shows a screen with two buttons and returns to its caller as soon as one is tapped. One button
 * closes without setting a result, so the caller gets RESULT_CANCELED. The other closes with
 * RESULT_OK. A result that arrives here with RESULT_OK and request code 1001 is passed back to the
 * caller with its data.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garraro.android.core.databinding.AddPhotosFromEditHomeFactsBinding;

public class AddOwnerUploadedPhotofromEditHomeFactsActivity extends Hilt_AddOwnerUploadedPhotofromEditHomeFactsActivity {

    private static final String OWNER_UPLOADED_PHOTO_FROM_EHF_PAGE_TRACKING = "Owner_Upload_Photo_From_EHF";
    protected AddPhotosFromEditHomeFactsBinding binding;

    //region Life-Cycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddPhotosFromEditHomeFactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // No setResult call here, so the caller receives the default RESULT_CANCELED.
        binding.addPhotosFromEditFactsMaybeLater.setOnClickListener(view -> {
            finish();
        });

        binding.addPhotosFromEditFactsAddPhotos.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });

    }

    //endregion

    @Override
    public String getTrackingPageName() {
        return OWNER_UPLOADED_PHOTO_FROM_EHF_PAGE_TRACKING;
    }

    /**
     * The screen finishes on every incoming result, matching or not. A cancel or any other request
     * code leaves the default result in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // 1001 is the photo picker request
        if ((resultCode == RESULT_OK) && (requestCode == 1001)) {
            setResult(RESULT_OK, resultData);
        }

        finish();
    }

}
