/*
 * Declares an empty class in the dialog package, with no members.
 */
package com.solbevio.btcontrol.bodyCircumference.dialog;

public class BodyCircumferenceShareDialog {
}
