/*
 * Keeps a split pane's divider at 30 percent of the pane's size. It resets the proportional
 * location on every resize of the watched component, which overrides any manual drag.
 */
package cn.belnezo.devtools;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

final class SplitDividerThirdResizer extends ComponentAdapter {
    private final JSplitPane splitPane;

    SplitDividerThirdResizer(final DevToolsFrame frame, final JSplitPane splitPane) {
        this.splitPane = splitPane;
    }

    public final void componentResized(final ComponentEvent e) {
        splitPane.setDividerLocation(0.3);
    }
}
