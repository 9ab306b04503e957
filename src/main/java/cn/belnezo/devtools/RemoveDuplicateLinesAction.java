/*
 * Keeps the first occurrence of each line in original order and rewrites the area with every kept
 * line ended by "\n"; for example, "b\na\nb" becomes "b\na\n".
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 去掉重复行
 */
final class RemoveDuplicateLinesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	RemoveDuplicateLinesAction(DevToolsFrame frame, JTextArea textArea) {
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
				if (inputs == null || inputs.length == 0) {
					tmps = new String[0];
				} else {
					List<String> col = new LinkedList<String>();
					for (int i = 0; i < inputs.length; i++) {
						// Lines compare exactly, so differing whitespace or a trailing "\r" makes
						// them distinct; contains scans the list, so the cost grows with the
						// square of the line count.
						if (!col.contains(inputs[i])) {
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
