/*
 * Generates a chosen number of random strings of a chosen length, draws their characters from the
 * sets enabled by four check boxes, and writes them one per line into a text area. Length and
 * count are parsed from text fields through HttpResult.parseIntOrDefault, with 8 and 1 passed as
 * fallbacks. Each string's characters are combined through HttpResult.join.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

final class RandomStringGenListener implements ActionListener {
    private final JTextField stringLengthInput;
    private final JTextField sumInput;
    private final JCheckBox digitCheckBox;
    private final JCheckBox lowerCaseCheckBox;
    private final JCheckBox upperCaseCheckBox;
    private final JCheckBox symbolCheckBox;
    private final JTextArea ta;
    private DevToolsFrame frame;

    RandomStringGenListener(final DevToolsFrame frame, final JTextField stringLengthInput, final JTextField sumInput,
                            final JCheckBox digitCheckBox, final JCheckBox lowerCaseCheckBox, final JCheckBox upperCaseCheckBox,
                            final JCheckBox symbolCheckBox, final JTextArea ta) {
        this.frame = frame;
        this.sumInput = sumInput;
        this.stringLengthInput = stringLengthInput;
        this.digitCheckBox = digitCheckBox;
        this.lowerCaseCheckBox = lowerCaseCheckBox;
        this.upperCaseCheckBox = upperCaseCheckBox;
        this.symbolCheckBox = symbolCheckBox;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final StringBuilder builder = new StringBuilder();
            final int stringLength = HttpResult.parseIntOrDefault(this.stringLengthInput.getText(), 8);
            final int sum = HttpResult.parseIntOrDefault(this.sumInput.getText(), 1);
            // The enabled sets are concatenated into one pool and each entry is drawn with equal
            // chance, so an entry present in two enabled sets is drawn twice as often.
            final List<String> charList = new ArrayList<>();
            if (this.digitCheckBox.isSelected()) {
                Collections.addAll(charList, CharacterSets.DIGITS);
            }
            if (this.lowerCaseCheckBox.isSelected()) {
                Collections.addAll(charList, CharacterSets.LOWER_CASE_LETTERS);
            }
            if (this.upperCaseCheckBox.isSelected()) {
                Collections.addAll(charList, CharacterSets.UPPER_CASE_LETTERS);
            }
            if (this.symbolCheckBox.isSelected()) {
                Collections.addAll(charList, CharacterSets.SYMBOLS);
            }
            final int size = charList.size();
            // With no box ticked the pool is empty and the area keeps its old content, so no draw
            // from an empty list is attempted.
            if (size > 0) {
                for (int i = 0; i < sum; i++) {
                    // A negative length throws NegativeArraySizeException, which is shown as an
                    // error. A count of zero or less writes an empty area.
                    final String[] results = new String[stringLength];
                    for (int j = 0; j < stringLength; j++) {
                        // Math.random() lies in [0, 1), so the floored index runs 0 to size-1;
                        // e.g. size 10 and 0.99 give 9.
                        final int nextInt = (int) (Math.random() * size);
                        results[j] = charList.get(nextInt);
                    }
                    builder.append(HttpResult.join(results) + "\n");
                }
                this.ta.setText(builder.toString());
            }
        } catch (Exception e2) {
            this.frame.showError(e2.getMessage());
        }
    }
}
