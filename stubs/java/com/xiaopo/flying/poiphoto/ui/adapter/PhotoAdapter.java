// Local stand-in for the Poiphoto photo-picker library (com.xiaopo.flying.poiphoto): only what the app calls.
package com.xiaopo.flying.poiphoto.ui.adapter;

/** The picker's photo-grid adapter. The app uses only its class name (as a log tag). */
public class PhotoAdapter {
}
