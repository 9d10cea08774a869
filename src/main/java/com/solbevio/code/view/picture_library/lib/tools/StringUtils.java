package com.solbevio.code.view.picture_library.lib.tools;

// SKELETON
public class StringUtils {
}
