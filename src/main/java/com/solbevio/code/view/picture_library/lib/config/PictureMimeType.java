package com.solbevio.code.view.picture_library.lib.config;

// SKELETON
public class PictureMimeType {
}
