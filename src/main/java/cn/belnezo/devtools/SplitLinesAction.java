/*
 * Splits each line of the text area further at the delimiter field's text and rewrites the area
 * with one piece per line, each ended by "\n". For example, "a,b\nc" with "," becomes "a\nb\nc\n".
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

/**
 * 分割多行
 */
final class SplitLinesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;
	private final JTextField delimiterField;

	SplitLinesAction(DevToolsFrame frame, JTextArea textArea, JTextField delimiterField) {
		super();
		this.frame = frame;
		this.textArea = textArea;
		this.delimiterField = delimiterField;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String input = textArea.getText();
			if (StringUtils.isNotEmpty(input)) {
				String[] inputs = input.split("\n");
				String delimiter = delimiterField.getText();
				String[] tmps = null;
				// With an empty delimiter the lines are written back unsplit, each given a
				// trailing "\n".
				if (inputs == null || inputs.length == 0 || StringUtils.isEmpty(delimiter)) {
					tmps = inputs;
				} else {
					List<String> col = new LinkedList<String>();
					for (int i = 0; i < inputs.length; i++) {
						// The delimiter is a regular expression for String.split, so "." or "|"
						// need escaping; trailing empty pieces of a line are dropped.
						col.addAll(Arrays.asList(inputs[i].split(delimiter)));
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
