package cn.belnezo.devtools;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

final class SplitDividerThirdAdapter extends ComponentAdapter {
    private final JSplitPane sp2;

    SplitDividerThirdAdapter(final DevToolsFrame frame, final JSplitPane sp2) {
        this.sp2 = sp2;
    }

    /**
     * A proportional location needs the pane's real size, so it is reapplied on every resize; this
     * also resets a dragged divider to 30%.
     */
    public final void componentResized(final ComponentEvent e) {
        sp2.setDividerLocation(0.3);
    }
}
