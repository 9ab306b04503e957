/*
 * Starts the application through its real entry point and checks the main window's tab titles and
 * the colour of the last tab. A second test appends to the first text tab and checks that Ctrl+Z
 * and Ctrl+Y undo and redo that edit.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class AppStartTest {

    @Test
    void mainShowsTheWindowWithItsTabs() throws Exception {
        Main.main(new String[0]);
        JFrame shown = null;
        // Polls up to 100 times at 100 ms intervals, which gives the window about ten seconds to
        // appear. main only queues startup, so the frame does not exist right away.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            shown = Ui.edt(() -> {
                for (final Frame f : Frame.getFrames()) {
                    if (f.isShowing() && "大席开发工具集 - DaXiDevTools".equals(f.getTitle())) {
                        return (JFrame) f;
                    }
                }
                return null;
            });
        }
        final JFrame frame = shown;
        final List<String> titles = Ui.edt(() -> {
            final JTabbedPane tabs = Ui.all(frame.getContentPane(), JTabbedPane.class).get(0);
            final List<String> t = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                t.add(tabs.getTitleAt(i));
            }
            return t;
        });
        // The last tab, at index titles.size() - 1, is expected to be the about tab and to be
        // drawn in orange.
        final Color aboutColor = Ui.edt(() -> Ui.all(frame.getContentPane(), JTabbedPane.class).get(0)
                .getBackgroundAt(titles.size() - 1));
        // The frame is disposed before the assertions, so a failed assertion does not leave the
        // window open.
        Ui.run(frame::dispose);
        assertEquals(List.of("文本处理", "代码格式化", "BASE64", "加密解密", "HTTP请求", "生成工具", "关于"), titles);
        assertEquals(Color.ORANGE, aboutColor);
    }

    @Test
    void ctrlZAndCtrlYUndoAndRedoAnEdit() {
        final DevToolsFrame frame = Ui.open();
        final JTextArea area = Ui.all(Ui.tab(frame, "文本处理"), JTextArea.class).get(0);
        Ui.run(() -> area.append("abc"));
        Ui.ctrl(area, KeyEvent.VK_Z);
        assertEquals("", Ui.edt(area::getText));
        Ui.ctrl(area, KeyEvent.VK_Y);
        assertEquals("abc", Ui.edt(area::getText));
        Ui.close(frame);
    }
}
