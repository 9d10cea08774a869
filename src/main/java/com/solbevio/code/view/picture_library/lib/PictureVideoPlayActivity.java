package com.solbevio.code.view.picture_library.lib;

// SKELETON
public class PictureVideoPlayActivity extends android.app.Activity {
}
