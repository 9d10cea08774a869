/*
 * Single callback asking an implementer to update a top view, given a next flag.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

public interface UpdateViewListner {

    void updateTopView( boolean next);
}
