/*
 * Drops every line that is empty or holds only whitespace, then rewrites the area with each
 * remaining line ended by "\n"; for example, "a\n  \n\nb" becomes "a\nb\n".
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 去掉空行
 */
final class RemoveBlankLinesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	RemoveBlankLinesAction(DevToolsFrame frame, JTextArea textArea) {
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
				// split returns an empty array when the text is only newlines, such as "\n\n", so
				// the area is then cleared.
				if (inputs == null || inputs.length == 0) {
					tmps = new String[0];
				} else {
					List<String> col = new LinkedList<String>();
					for (int i = 0; i < inputs.length; i++) {
						// The pattern matches a whole line of zero or more whitespace characters,
						// including a lone "\r".
						if (!Pattern.matches("^[\\s]*?$", inputs[i])) {
							col.add(inputs[i]);
						}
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
