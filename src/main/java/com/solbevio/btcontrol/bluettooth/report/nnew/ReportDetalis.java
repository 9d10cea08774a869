package com.solbevio.btcontrol.bluettooth.report.nnew;

import java.util.ArrayList;
import java.util.List;

/**
 * The report of one weighing as WeighDataParser.getReportDetalis builds it: the score, the target
 * items in display order, and whether the scale measured the body segments (then the last item is
 * the waist-hip ratio).
 */
public class ReportDetalis {

    private final int score;
    private final List<ReportTargetItem> targetItems;
    private final boolean haveRn8;

    public ReportDetalis(int score, List<ReportTargetItem> targetItems, boolean haveRn8) {
        this.score = score;
        this.targetItems = targetItems != null ? targetItems : new ArrayList<ReportTargetItem>();
        this.haveRn8 = haveRn8;
    }

    public int getScore() {
        return score;
    }

    public List<ReportTargetItem> getTargetItems() {
        return targetItems;
    }

    public boolean isHaveRn8() {
        return haveRn8;
    }
}
