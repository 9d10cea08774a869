package com.solbevio.code.view.picture_library.lib;

// SKELETON
public class PictureSelector {
}
