/*
 * Sorts the lines of one text area in place when the action fires: it splits the text on "\n",
 * orders the lines with HttpResult.sortNumerically in direction 1, and writes them back joined.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 多行升序排序
 */
final class LinesSortAscAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	LinesSortAscAction(DevToolsFrame frame, JTextArea textArea) {
		super();
		this.frame = frame;
		this.textArea = textArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String input = textArea.getText();
			// Empty text is skipped, so an empty area never gains a lone newline.
			if (StringUtils.isNotEmpty(input)) {
				// Passes 1 to HttpResult.sortNumerically, where LinesSortDescAction passes -1;
				// trailing empty lines vanish in split and each output line ends with "\n".
				String[] tmps = HttpResult.sortNumerically(input.split("\n"), 1);
				StringBuilder sb = new StringBuilder();
				for (String tmp : tmps) {
					sb.append(tmp + "\n");
				}
				textArea.setText(sb.toString());
			}
		} catch (Exception ex) {
			// An exception raised before setText leaves the area's text unchanged; its message is
			// shown through the frame.
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
