/*
 * Reads and drives the Swing components of a DevToolsFrame from the test thread. Every component
 * access meant for the event thread goes through edt, which blocks until the event thread has run
 * the code and then returns its value. Lookups walk the component tree depth-first and fail the
 * test when nothing matches. A click is queued instead of run directly, so a modal dialog opened
 * by the button cannot block the test thread. press then finds that dialog, checks its title,
 * hides it and returns its message.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives a real DevToolsFrame on the event thread: finds components, clicks buttons and closes the
 * modal dialogs that the buttons open.
 */
final class Ui {
    private Ui() {
    }

    /**
     * Must be called off the event thread, because invokeAndWait refuses to run from it. An
     * exception thrown inside the supplier arrives wrapped by invokeAndWait and is rethrown here
     * as IllegalStateException.
     */
    static <T> T edt(final Supplier<T> supplier) {
        final AtomicReference<T> result = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> result.set(supplier.get()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result.get();
    }

    static void run(final Runnable runnable) {
        edt(() -> {
            runnable.run();
            return null;
        });
    }

    static DevToolsFrame open() {
        return edt(DevToolsFrame::new);
    }

    static void close(final DevToolsFrame frame) {
        run(() -> frame.getFrame().dispose());
    }

    static Container tab(final DevToolsFrame frame, final String title) {
        // The first tabbed pane in the content pane is used. indexOfTab gives -1 for an unknown
        // title, and fail then throws.
        final JTabbedPane tabs = all(frame.getFrame().getContentPane(), JTabbedPane.class).get(0);
        final int index = tabs.indexOfTab(title);
        if (index < 0) {
            fail("no tab " + title);
        }
        return (Container) tabs.getComponentAt(index);
    }

    /**
     * Pre-order walk. A match that is itself a container still has its children searched, so
     * nested matches come after their parent.
     */
    static <T> List<T> all(final Container root, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        for (final Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    static AbstractButton button(final Container root, final String text) {
        for (final AbstractButton b : all(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        // fail always throws, so this return only satisfies the compiler.
        return fail("no button " + text);
    }

    /** The text field that stands just before the button in its panel. */
    static JTextField fieldBefore(final Container root, final String buttonText) {
        final AbstractButton b = button(root, buttonText);
        final Container panel = b.getParent();
        // The z-order index is the button's position among the panel's children. Stepping back
        // from it finds the nearest text field earlier in the panel. For example, with children
        // [label, field, button], the search starts at 1 and returns the field.
        for (int i = panel.getComponentZOrder(b) - 1; i >= 0; i--) {
            if (panel.getComponent(i) instanceof JTextField) {
                return (JTextField) panel.getComponent(i);
            }
        }
        return fail("no field before " + buttonText);
    }

    /** Clicks the button and fails if it opens an error dialog. */
    static void click(final AbstractButton button) {
        final String error = press(button);
        if (error != null) {
            fail("error dialog: " + error);
        }
    }

    /** Clicks the button and returns the message of the error dialog it opens. */
    static String clickForError(final AbstractButton button) {
        final String error = press(button);
        assertNotNull(error, "no error dialog");
        return error;
    }

    private static String press(final AbstractButton button) {
        // doClick runs later on the event thread. A modal dialog shown by the button's handler
        // then blocks that handler, not this thread.
        SwingUtilities.invokeLater(button::doClick);
        // Runs once the click is done, or inside the loop of the modal dialog it opened.
        run(() -> { });
        final JDialog dialog = dialogWith(JOptionPane.class);
        if (dialog == null) {
            return null;
        }
        final JOptionPane pane = all(dialog.getContentPane(), JOptionPane.class).get(0);
        assertEquals("错误", dialog.getTitle());
        // Hiding the dialog ends its modal loop, so the handler that showed it resumes.
        run(() -> dialog.setVisible(false));
        // Waits until the rest of the handler has run, so later reads see its result.
        run(() -> { });
        // String.valueOf also copes with a message that is not a String.
        return String.valueOf(pane.getMessage());
    }

    static JDialog dialogWith(final Class<?> type) {
        return edt(() -> {
            for (final Window w : Window.getWindows()) {
                // isShowing skips dialogs hidden by earlier presses that Window.getWindows still
                // lists.
                if (w instanceof JDialog && w.isShowing() && !all((Container) w, type).isEmpty()) {
                    return (JDialog) w;
                }
            }
            return null;
        });
    }

    /** Presses Ctrl plus the key on the component, as its key listeners receive it. */
    static void ctrl(final Component c, final int keyCode) {
        run(() -> {
            // The event goes straight to the component's key listeners, bypassing focus and normal
            // dispatch. Only KEY_PRESSED is sent, with no typed or released event.
            final KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                    InputEvent.CTRL_DOWN_MASK, keyCode, KeyEvent.CHAR_UNDEFINED);
            for (final KeyListener l : c.getKeyListeners()) {
                l.keyPressed(e);
            }
        });
    }
}
