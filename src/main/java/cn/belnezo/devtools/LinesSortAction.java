package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 多行排序
 */
final class LinesSortAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	LinesSortAction(DevToolsFrame frame, JTextArea textArea) {
		super();
		this.frame = frame;
		this.textArea = textArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String input = textArea.getText();
			if (StringUtils.isNotEmpty(input)) {
				// Ordering is left to HttpResult.sortLexically; trailing empty lines are already
				// dropped by split, and the result is rewritten with "\n" after every line.
				String[] tmps = HttpResult.sortLexically(input.split("\n"), -1);
				StringBuilder sb = new StringBuilder();
				for (String tmp : tmps) {
					sb.append(tmp + "\n");
				}
				textArea.setText(sb.toString());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
