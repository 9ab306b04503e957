/*
 * Removes every "\n" from the text area, joining all lines into one; for example, "a\nb\n" becomes
 * "ab", and empty text is left alone.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 连接多行
 */
final class JoinLinesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextArea textArea;

	JoinLinesAction(DevToolsFrame frame, JTextArea textArea) {
		super();
		this.frame = frame;
		this.textArea = textArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String input = textArea.getText();
			if (!StringUtils.isNotEmpty(input)) {
				return;
			}
			// Splitting drops trailing empty strings and keeps any "\r" inside lines, so carriage
			// returns survive the join.
			String[] inputs = input.split("\n");
			String result = "";
			if (inputs != null && inputs.length != 0) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < inputs.length; i++) {
					sb.append(inputs[i]);
				}
				result = sb.toString();
			}
			textArea.setText(result);
		} catch (Exception ex) {
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
