/*
 * Lets the user replace their profile photo, starting a camera-or-gallery chooser as soon as the
 * activity is created. Every step shares one fixed temp file on external storage through imageUri.
 * The camera writes to it, the crop screen and gallery picker write a 100x100 square back into it,
 * and the upload reads it. Once a result arrives, a background thread posts the file as a
 * multipart request with the session cookie. The upload then signals the main thread through a
 * Handler, which dismisses the progress dialog.
 */
package com.app.valnodex.faster.personal.material;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.github.kevinsawicki.http.HttpRequest;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.SessionManager;

import java.io.File;
import java.io.FileNotFoundException;

public class SettingHeadPhotoActivity extends BaseActivity {

    /**
     * Every capture or pick overwrites this same file, so only the latest image is ever uploaded.
     */
    private static final String IMAGE_FILE_LOCATION = "file://"
            + Environment.getExternalStorageDirectory() .getPath()+ "/imageDir_/temp.jpg";

    /**
     * Request codes that onActivityResult uses to tell which step just finished.
     */
    private static final int CROP_BIG_PICTURE = 2;
    private static final int CHOOSE_BIG_PICTURE = 3;
    private static final int TAKE_BIG_PICTURE = 1;

    private Uri imageUri;
    private AlertDialog altDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSomeDataForUploadImage();
        showPicDialog();
    }

    /**
     * Must run before the dialog, because both intents read imageUri. It creates the folder so the
     * camera and crop screens can write the file.
     */
    private void initSomeDataForUploadImage(){
        imageUri = Uri.parse(IMAGE_FILE_LOCATION);
        File fileImage = new File(Environment.getExternalStorageDirectory() .getPath()+ "/imageDir_/");
        if(!fileImage.exists()){
            fileImage.mkdirs();
        }
    }

    private void showPicDialog(){
        // Item index 0 is the camera and index 1 is the gallery; other indexes do nothing.
        altDialog = new AlertDialog.Builder(this).setTitle("修改头像").setItems(new String[]{"拍照", "从相册中选取"},new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped item
                switch(which){
                    case 0:
                        takeaBigPhoto();
                        break;
                    case 1:
                        chooseBigPic();
                        break;
                }
            }
        }).create();

        altDialog.show();
    }


    /**
     * Requests a square (aspect 1:1) crop written back over the same uri. With return-data false,
     * the result arrives as the file, not as a bitmap in the result intent.
     */
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("output", uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Returns null when the stream cannot be opened; decodeStream also yields null for data it
     * cannot decode.
     */
    private Bitmap decodeUriAsBitmap(Uri uri){
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 从相册中选取
     */
    protected void chooseBigPic() {
        // Asks the picker to crop to 100x100 and write into imageUri. Its result returns as
        // CHOOSE_BIG_PICTURE, which onActivityResult treats like a finished crop.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);

        startActivityForResult(intent, CHOOSE_BIG_PICTURE);
    }


    protected void takeaBigPhoto() {
        // The full-size shot goes to imageUri and is cropped in a second step.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_BIG_PICTURE);
    }

    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step does nothing, and the activity stays open with no dialog.
        if (resultCode != RESULT_OK) {
        } else {
            switch (requestCode) {
                // The camera result is cropped first, and the crop reports back as
                // CROP_BIG_PICTURE.
                case TAKE_BIG_PICTURE:
                    cropImageUri(imageUri, 100, 100, CROP_BIG_PICTURE);
                    break;
                case CROP_BIG_PICTURE:
                default:
                    startUploadImageHttp(imageUri.getPath());
                    break;
            }
        }
    }



    /**
     * Created during field initialization on the main thread, so handleMessage runs on the UI
     * thread. It ignores msg.what, so success (1) and failure (0) both just close the progress
     * dialog.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            decodeUriAsBitmap(imageUri);
            dismissProgressDialog();
        }
    };

    /**
     * The network call runs on a plain thread to keep it off the main thread. Its outcome reaches
     * the UI only through the handler.
     */
    private void startUploadImageHttp(final String filePath){
        showProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpRequest request = HttpRequest.post(Constant.AUTH_URL, true, "method", "uploadHeadPhoto");
                    request.header("Cookie", SessionManager.getCookies());
                    request.part("status[image]", new File(filePath));
                    // A non-OK status, a reply that JsonParserUtil does not accept, or an
                    // HttpRequestException all fall through to message 0.
                    if (request.ok()){
                        String result = request.body();
                        if (JsonParserUtil.isSuccess(result)){
                            handler.sendEmptyMessage(1);
                            return;
                        }
                    }
                } catch (HttpRequest.HttpRequestException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

}
