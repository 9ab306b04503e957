/*
 * Keeps a split pane's divider at half the pane's size. It resets the proportional location on
 * every resize of the watched component, which overrides any position the user has dragged to.
 */
package cn.belnezo.devtools;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

final class SplitDividerHalfAdapter extends ComponentAdapter {
    private final JSplitPane splitPane;

    SplitDividerHalfAdapter(final DevToolsFrame frame, final JSplitPane splitPane) {
        this.splitPane = splitPane;
    }

    public final void componentResized(final ComponentEvent e) {
        splitPane.setDividerLocation(0.5);
    }
}
