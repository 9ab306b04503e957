/*
 * Trims leading and trailing whitespace from each line and rewrites the area with every line ended
 * by "\n"; for example, "  a \r\nb" becomes "a\nb\n".
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 行去空格
 */
final class TrimLinesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	TrimLinesAction(DevToolsFrame frame, JTextArea textArea) {
		super();
		this.frame = frame;
		this.textArea = textArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String input = textArea.getText();
			if (StringUtils.isNotEmpty(input)) {
				String[] inputs = input.split("\n");
				String[] tmps = null;
				// Text made only of newlines splits into an empty array, which clears the area.
				if (inputs == null || inputs.length == 0) {
					tmps = new String[0];
				} else {
					List<String> col = new LinkedList<String>();
					for (int i = 0; i < inputs.length; i++) {
						// trim removes every character at or below U+0020, including "\r" and
						// tabs, but blank lines stay as empty lines.
						col.add(inputs[i].trim());
					}
					tmps = col.toArray(new String[col.size()]);
				}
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
