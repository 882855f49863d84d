/*
 * Shows a photo the user is about to upload for a listing, lets them rotate it and add a caption,
 * then sends it with PhotoUploadTask. onCreate reads the property id, listing id and request code
 * from the launching intent. It gets a bitmap either by decoding a local file at reduced size or
 * by downloading a remote one through the image loader. Controls are wired only in postImageLoad,
 * which runs once the bitmap field is set, and the upload button stays disabled until then. The
 * task reports to handleCallback, which on success adds the returned photo details to the
 * launching intent and leaves through onBackPressed, so the caller receives them with RESULT_OK.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.task.PhotoUploadTask;
import com.garraro.android.util.FileUtils;
import com.garraro.android.core.util.ImageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import roboguice.inject.InjectView;

public class PhotoUploadActivity extends AbstractRedfinActivity implements Callback<ApiResponse<ResultMap>> {
    /**
     * Rotation steps for the two rotate buttons; 270 degrees turns the image the same way as 90
     * degrees counter-clockwise.
     */
    private final int clockwiseRotationAngle = 90;
    private final int counterClockwiseRotationAngle = 270;

    /**
     * Page name returned from getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "Photo_upload";
    /**
     * Downloaded existing images wider or taller than this are scaled down before use.
     */
    private static final int MAX_EXISTING_IMAGE_SIZE = 800;
    @InjectView(R.id.ldp_capture) private ImageView pictureView;
    @InjectView(R.id.photo_upload_base_container) private RelativeLayout photoUploadBaseContainer;
    @InjectView(R.id.photo_upload_control_container) private LinearLayout photoUploadControlContainer;
    @InjectView(R.id.caption_text_view) private EditText captionTextView;
    @InjectView(R.id.photo_rotate_clockwise) private ImageButton rotatePhotoClockwiseButton;
    @InjectView(R.id.photo_rotate_counter_clockwise) private ImageButton rotatePhotoCounterClockwiseButton;
    @InjectView(R.id.discard_photo_button) private Button discardPhotoButton;
    @InjectView(R.id.upload_photo_button) private Button uploadPhotoButton;
    /**
     * Injected from the same view id as photoUploadControlContainer, so both fields refer to one
     * view; this one is used only to set its background alpha.
     */
    @InjectView(R.id.photo_upload_control_container) private ViewGroup controlContainer;
    @InjectView(R.id.photo_upload_progress) private FrameLayout downloadingBar;

    private ProgressDialog progressDialog;
    private Display display;
    private Long propertyId;
    private Long listingId;
    /**
     * The photo being edited and uploaded, kept at its decoded or downloaded size while the view
     * shows a copy scaled to the screen width. It stays null until a decode or download succeeds,
     * and each rotation replaces it.
     */
    private Bitmap bitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_upload);

        // Its width is the target width of the displayed copy and, with its height, bounds the
        // decode size of local files.
        display = getWindowManager().getDefaultDisplay();
        // A missing extra yields -1, which the check below treats as an error.
        propertyId = getIntent().getLongExtra("com.garraro.android.photoUploadPropertyId", -1);
        listingId = getIntent().getLongExtra("com.garraro.android.photoUploadListingId", -1);
        int requestCode = getIntent().getIntExtra("com.garraro.android.photoUploadRequestCode", -1);
        // When any extra is missing, the screen is left with no image and no wired controls.
        if (propertyId == -1 || listingId == -1 || requestCode == -1) {
            // this should never happen but just in case...
            Log.e("redfin", "ERROR");
        } else {
            File resizedPhotoFile;
            // request code 1: the photo was just captured with the camera
            if (requestCode == 1) {
                // Reuses the file the camera wrote to; the file path extra is not read in this
                // case.
                resizedPhotoFile = ListingDetailsFragment.getCaptureFile(getApplicationContext());
                setScaledBitmapFromFile(resizedPhotoFile);
            } else
            {
                String originalPhotoFilePath = getIntent().getStringExtra("com.garraro.android.photoUploadPhotoFilePath");
                if (originalPhotoFilePath == null) {
                    Log.d("redfin", "ERROR: existing photo filepath not found");
                    // Returning here also skips the layout listener and the control wiring below.
                    return; // if we don't have a filepath for the photo, we can't go on
                }
                // Local files are decoded at once and set bitmap before the check below; remote
                // ones load asynchronously and leave it null for now.
                if (FileUtils.isLocal(originalPhotoFilePath))
                {
                    resizedPhotoFile = new File(originalPhotoFilePath);
                    setScaledBitmapFromFile(resizedPhotoFile);
                } else {
                    doImageDownload(originalPhotoFilePath);
                }
            }
            // Kept off until postImageLoad enables it, so an upload can't start before a bitmap
            // exists.
            uploadPhotoButton.setEnabled(false);
            pictureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Gives the image view the height the base container has left after the
                    // control bar; a 1800 px container with a 300 px control bar leaves 1500 px.
                    int imageViewHeight = photoUploadBaseContainer.getHeight() - photoUploadControlContainer.getHeight();
                    pictureView.getLayoutParams().height = imageViewHeight;
                    // Removed after the first pass so later layouts don't resize the view again.
                    pictureView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            // A local decode has finished synchronously, so the controls can be wired now;
            // otherwise the progress bar shows until the download callback calls postImageLoad.
            if (bitmap != null) {
                postImageLoad();
            } else {
                downloadingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        // Dismisses any upload dialog still showing so it isn't left attached to a destroyed
        // window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Loads a remote photo through the image loader's shared instance, cached on disk but not in
     * memory, with in-sample decoding shrinking it before the pre-processor runs.
     */
    private void doImageDownload(String url) {
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .preProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bitmap) {
                        // Caps each side at 800 px; extractThumbnail scales and then centre-crops
                        // to the target, so a 1200x900 image becomes 800x800 and a 1000x500 one
                        // 800x500. OPTIONS_RECYCLE_INPUT makes it recycle the input bitmap.
                        if (bitmap.getWidth() > MAX_EXISTING_IMAGE_SIZE || bitmap.getHeight() > MAX_EXISTING_IMAGE_SIZE) {
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                                    Math.min(MAX_EXISTING_IMAGE_SIZE, bitmap.getWidth()),
                                    Math.min(MAX_EXISTING_IMAGE_SIZE, bitmap.getHeight()),
                                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                            );
                        }
                        return bitmap;
                    }
                })
                .build();
        ImageLoader.getInstance().loadImage(url, displayOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Stores the result in the activity field, not in the listener parameter of the
                // same name, before wiring the controls.
                PhotoUploadActivity.this.bitmap = bitmap;
                postImageLoad();
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Shows the bitmap and wires the discard, upload and rotate buttons. It must run only after
     * bitmap is non-null, because it reads the bitmap's size immediately.
     */
    private void postImageLoad() {
        downloadingBar.setVisibility(View.GONE);
        // Height that keeps the aspect ratio at screen width: a 1080 px wide display and an
        // 800x600 bitmap give 1080*600/800 = 810.
        int scaledCaptureHeight = (display.getWidth() * bitmap.getHeight()) / bitmap.getWidth();
        pictureView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, display.getWidth(), scaledCaptureHeight, true));

        // Alpha 200 out of 255 lets the image show faintly through the control bar.
        controlContainer.getBackground().setAlpha(200);
        discardPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding goes through onBackPressed, so the bitmap is recycled and the caller
                // gets RESULT_OK with the original intent and no photo extras.
                onBackPressed();
            }
        });
        uploadPhotoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The upload runs from the login callback, so it starts only once the user is
                // signed in.
                doWhenLoggedIn(SignInReason.LDP_PHOTO, RegistrationReason.ADD_PHOTO, null, null, new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean isNewLogin, Login login) {
                        // Guards against a bitmap that never loaded or that onBackPressed has
                        // already recycled.
                        if (bitmap == null || bitmap.isRecycled()) {
                            Toast.makeText(PhotoUploadActivity.this,
                                    "Error: photo cannot be uploaded, please retake and try again",
                                            Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog = ProgressDialog.show(PhotoUploadActivity.this, null, "Uploading photo...");
                            progressDialog.show();
                            // This activity is both context and callback, so the task's result
                            // arrives in handleCallback; the caption is read at the moment of
                            // upload.
                            new PhotoUploadTask(PhotoUploadActivity.this, PhotoUploadActivity.this,
                                    bitmap, captionTextView.getText().toString(),
                                    propertyId, listingId, null, false)
                                    .execute();
                        }
                    }
                });
            }
        });
        uploadPhotoButton.setEnabled(true);

        rotatePhotoClockwiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation swaps width and height, so the displayed height is recomputed: an
                // 800x600 bitmap becomes 600x800 and on a 1080 px display shows at 1080*800/600 =
                // 1440 px.
                bitmap = rotateBitmap(bitmap, clockwiseRotationAngle);
                int scaledCaptureHeight = (display.getWidth() * bitmap.getHeight()) / bitmap.getWidth();
                pictureView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, display.getWidth(), scaledCaptureHeight, true));
            }
        });

        rotatePhotoCounterClockwiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the clockwise handler, with 270 degrees.
                bitmap = rotateBitmap(bitmap, counterClockwiseRotationAngle);
                int scaledCaptureHeight = (display.getWidth() * bitmap.getHeight()) / bitmap.getWidth();
                pictureView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, display.getWidth(), scaledCaptureHeight, true));
            }
        });
    }

    /**
     * Returns a new, filtered bitmap drawn through a rotation matrix; the input bitmap is not
     * changed.
     */
    private Bitmap rotateBitmap(Bitmap image, int angleInDegrees) {
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(angleInDegrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), rotateMatrix, true);
    }

    /**
     * Decodes a local file into bitmap, subsampled to fit the display. A missing file or read
     * error is only logged, so no exception reaches the caller.
     */
    private void setScaledBitmapFromFile(File file) {
        InputStream fis = null;
        try {
            try {
                fis = new FileInputStream(file);
                // The first stream serves only to compute the scale; it is closed and a fresh one
                // opened so decoding starts at the beginning of the file.
                int scale = ImageUtil.calculateScale(fis, display.getWidth(), display.getHeight());
                fis.close();
                fis = new FileInputStream(file);
                // Frees the previous bitmap's pixels before the reference is replaced.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                BitmapFactory.Options scaleOptions = ImageUtil.makeScaleOptions(scale, true);
                bitmap = BitmapFactory.decodeStream(fis, null, scaleOptions);
            }
            catch (FileNotFoundException e) {
                // TODO: need to throw error?
                Log.e("redfin","FileNotFoundException: ", e);
            }
            catch (IOException e) {
                // TODO: need to throw error?
                Log.e("redfin", "IOException: ", e);
            }
        } finally {
            // Closes whichever stream fis last held, whether decoding succeeded or not.
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException e) {
                    Log.e("redfin", "IOException while closing FileInputStream", e);
                }
            }
        }
    }

    /**
     * Serves as the back key handler and as the exit path after a discard or a successful upload.
     * The bitmap is recycled here, so nothing may use it after this call.
     */
    public void onBackPressed() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Returns the launching intent as the result, carrying any photo extras handleCallback
        // added.
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        // Only an OK result with request code 9120 reaches the superclass; every other result is
        // ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 9120:
                        // The superclass hands the result on to the Facebook SDK's callback manager.
                        super.onActivityResult(requestCode, resultCode, returnedIntent);
                        break;
                }
                break;
        }
    }

    /**
     * Receives the PhotoUploadTask result on both success and failure.
     */
    public void handleCallback(ApiResponse<ResultMap> result, Throwable exception) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        // Either an exception or a non-success code counts as failure; the user stays here with
        // the bitmap intact and may retry.
        if (exception != null || result.getResultCode() != ApiResponse.Code.NO_ERROR) {
            // if an error occurs, we inform the user and stay on this screen
            Log.e("redfin", "Error uploading photo", exception);
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Unable to upload photo!");
            b.setMessage("Unable to upload photo right now, please try again later.");
            b.setCancelable(true);
            b.setPositiveButton("OK", null);
            b.show();
            return;
        }

        // The extras go on the launching intent because onBackPressed returns that same intent as
        // the result.
        Intent intent = getIntent();
        intent.putExtra("com.garraro.android.photoUploadPhotoPosition", result.getPayload().getPosition());
        intent.putExtra("com.garraro.android.photoUploadPhotoVersion", result.getPayload().getVersion());
        intent.putExtra("com.garraro.android.photoUploadPhotoSecureNum", result.getPayload().getSecureNum());

        onBackPressed();
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
