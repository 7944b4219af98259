package common;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Draws the text of a step with its formulas and puts the answer widgets that the text asks for
 * into the panel: radio buttons for a choice, text fields for numbers. Each package reaches it
 * through its own subclass; the state is static, one step at a time.
 *
 * Markup: _{i} ^{i} indices (one level may nest), &{sub}{sup} stacked indices, n{} new line,
 * #{a}{b} a column vector and #{a}{b}{c}{d} a 2x2 matrix, /{num}{den} a fraction, r{} or d{} to
 * e{} coloured text, c{text} a caption, R{} nothing, %{option}{option}... a choice with
 * !{choice}{N}{msg} or !{choice_p}{N}{msg} naming the right option, ?{i} text field i with
 * !{field}{v0}{v1}... its expected values.
 */
public class Stringer {
  /** [0] text, [1] index, [2] index inside an index. */
  public static Font[] fonts = new Font[3];
  /** False while a question of the current step is not answered right. */
  public static boolean canGo = true;
  /** Wrong choices, wrong numbers, wrong choices on knowledge and on understanding. */
  public static int numCalcChoice, numCalcMist, numCalcChoicez, numCalcChoicep;
  public static int[] mist_calc = new int[50];
  public static int[] mist_under = new int[50];
  public static int slozhnost;

  static final Color RED = Color.red;
  static final Color DARK = new Color(180, 0, 60);
  static final Color CAPTION = new Color(100, 100, 160);
  /** The panel is drawn translated by this much, widgets are not. */
  static final int SHIFT_Y = 50;
  static final int FIELD_WIDTH = 60;

  private static Graphics g;
  private static JComponent panel;
  private static ActionListener actions;
  private static FocusListener focus;
  private static final List<Choice> choices = new ArrayList<Choice>();
  private static final List<Field> fields = new ArrayList<Field>();
  private static int questions;

  static {
    setFontSizes(14, 11, 8);
  }

  public static void setFontSizes(int text, int index, int index2) {
    fonts[0] = new Font("Dialog", Font.BOLD, text);
    fonts[1] = new Font("Dialog", Font.BOLD, index);
    fonts[2] = new Font("Dialog", Font.BOLD, index2 == 0 ? index : index2);
  }

  public static void setGraphics(Graphics graphics) {
    g = graphics;
  }

  /** The panel that answer widgets go into. */
  public static void setPanel(JComponent p) {
    setPanel(p, null, null);
  }

  /** The panel that answer widgets go into, with the listeners that hear each widget. */
  protected static void setPanel(JComponent p, ActionListener a, FocusListener f) {
    panel = p;
    actions = a;
    focus = f;
  }

  /** Forgets the previous step's questions and takes their widgets out of the panel. */
  public static void init() {
    for (Choice c : choices)
      for (JRadioButton b : c.buttons)
        remove(b);
    for (Field f : fields)
      remove(f.field);
    choices.clear();
    fields.clear();
    canGo = true;
  }

  private static void remove(JComponent widget) {
    if (widget.getParent() != null)
      widget.getParent().remove(widget);
  }

  /** Checks the answer in the widget the event comes from. */
  public static void infoEntered(AWTEvent e) {
    for (Choice c : choices)
      for (int i = 0; i < c.buttons.size(); i++)
        if (c.buttons.get(i) == e.getSource() && c.buttons.get(i).isSelected() && !c.done)
          c.answer(i);
    for (Field f : fields)
      if (f.field == e.getSource() && !f.done)
        f.answer();
    updateCanGo();
    if (panel != null)
      panel.repaint();
  }

  private static void updateCanGo() {
    boolean all = true;
    for (Choice c : choices)
      all &= c.right < 0 || c.done;
    for (Field f : fields)
      all &= f.expected == null || f.done;
    canGo = all;
  }

  /** Draws s at baseline y in g's colour, laying out its markup. */
  public static void drawString(String s, int x, int y) {
    if (g == null)
      return;
    Color base = g.getColor();
    Font font = g.getFont();
    new Line(x, y, base).draw(s, 0, true);
    g.setColor(base);
    g.setFont(font);
  }

  /** One call of drawString: the pen, and the widgets met so far in this call. */
  private static final class Line {
    final int startX;
    final Color base;
    /** How far a vector of this line reaches below its baseline. */
    int x, y, below, choiceNo, fieldNo;
    Choice lastChoice;
    final List<Field> callFields = new ArrayList<Field>();

    Line(int x, int y, Color base) {
      this.startX = x;
      this.x = x;
      this.y = y;
      this.base = base;
    }

    void newLine() {
      FontMetrics fm = metrics(0);
      y += Math.max(fm.getHeight() + 3, below + fm.getAscent() + 2);
      x = startX;
      below = 0;
    }

    FontMetrics metrics(int level) {
      return g.getFontMetrics(fonts[Math.min(level, 2)]);
    }

    /** Lays out s from the pen at level; draws it when paint. Returns the width taken. */
    int draw(String s, int level, boolean paint) {
      int from = x;
      int i = 0;
      StringBuilder plain = new StringBuilder();
      while (i < s.length()) {
        char c = s.charAt(i);
        if (i + 1 < s.length() && s.charAt(i + 1) == '{' && "_^&n#/rdecR%!?".indexOf(c) >= 0) {
          List<String> groups = new ArrayList<String>();
          int j = i + 1;
          while (j < s.length() && s.charAt(j) == '{') {
            int end = closing(s, j);
            groups.add(s.substring(j + 1, end));
            j = end + 1;
            if ("_^ndreRc?".indexOf(c) >= 0)
              break;
          }
          flush(plain, level, paint);
          markup(c, groups, level, paint);
          i = j;
        } else {
          plain.append(c);
          i++;
        }
      }
      flush(plain, level, paint);
      return x - from;
    }

    void flush(StringBuilder plain, int level, boolean paint) {
      if (plain.length() == 0)
        return;
      FontMetrics fm = metrics(level);
      if (paint) {
        g.setFont(fonts[Math.min(level, 2)]);
        g.drawString(plain.toString(), x, y);
      }
      x += fm.stringWidth(plain.toString());
      plain.setLength(0);
    }

    /** Draws s at level with its baseline moved by dy, the pen going on after it. */
    int shifted(String s, int level, int dy, boolean paint) {
      y += dy;
      int w = draw(s, level, paint);
      y -= dy;
      return w;
    }

    void markup(char c, List<String> groups, int level, boolean paint) {
      int ascent = metrics(level).getAscent();
      int sub = Math.round(0.35f * ascent), sup = -Math.round(0.45f * ascent);
      String first = groups.get(0);
      switch (c) {
        case '_':
          shifted(first, level + 1, sub, paint);
          break;
        case '^':
          shifted(first, level + 1, sup, paint);
          break;
        case '&': {
          int at = x;
          int w = shifted(first, level + 1, sub, paint);
          x = at;
          w = Math.max(w, groups.size() > 1 ? shifted(groups.get(1), level + 1, sup, paint) : 0);
          x = at + w;
          break;
        }
        case 'n':
          if (paint)
            newLine();
          break;
        case 'r':
          g.setColor(RED);
          break;
        case 'd':
          g.setColor(DARK);
          break;
        case 'e':
          g.setColor(base);
          break;
        case 'c': {
          Color was = g.getColor();
          g.setColor(CAPTION);
          draw(first, level, paint);
          g.setColor(was);
          break;
        }
        case '#':
          table(groups, level, paint);
          break;
        case '/':
          fraction(first, groups.size() > 1 ? groups.get(1) : "", level, paint);
          break;
        case '%':
          choice(groups, level, paint);
          break;
        case '?':
          field(first, level, paint);
          break;
        case '!':
          answer(groups, level, paint);
          break;
        default:
          break;
      }
    }

    /** Width of s at level, drawn nowhere. */
    int measure(String s, int level) {
      int keepX = x, keepBelow = below;
      int w = draw(s, level, false);
      x = keepX;
      below = keepBelow;
      return w;
    }

    void table(List<String> cells, int level, boolean paint) {
      int cols = cells.size() >= 4 ? 2 : 1;
      int rows = 2;
      FontMetrics fm = metrics(level);
      int rowH = fm.getHeight() + 2;
      int[] widths = new int[cols];
      for (int i = 0; i < rows * cols && i < cells.size(); i++)
        widths[i % cols] = Math.max(widths[i % cols], measure(cells.get(i), level));
      int axis = y - fm.getAscent() / 3;
      int top = axis - rowH;
      int inner = widths[0] + (cols > 1 ? widths[1] + 10 : 0);
      int left = x;
      if (paint) {
        g.drawArc(left, top, 8, 2 * rowH, 90, 180);
        g.drawArc(left + inner + 6, top, 8, 2 * rowH, 270, 180);
      }
      int keepY = y;
      for (int i = 0; i < rows * cols && i < cells.size(); i++) {
        int col = i % cols;
        x = left + 7 + (col == 0 ? 0 : widths[0] + 10);
        y = top + (i / cols) * rowH + fm.getAscent() + 1;
        draw(cells.get(i), level, paint);
      }
      y = keepY;
      x = left + inner + 16;
      below = Math.max(below, top + 2 * rowH - y);
    }

    void fraction(String num, String den, int level, boolean paint) {
      int wn = measure(num, level + 1), wd = measure(den, level + 1);
      int w = Math.max(wn, wd) + 2;
      FontMetrics fm = metrics(level + 1);
      int bar = y - metrics(level).getAscent() / 3;
      int left = x;
      x = left + (w - wn) / 2;
      shifted(num, level + 1, bar - fm.getDescent() - 1 - y, paint);
      x = left + (w - wd) / 2;
      shifted(den, level + 1, bar + fm.getAscent() + 1 - y, paint);
      if (paint)
        g.drawLine(left, bar, left + w, bar);
      x = left + w;
    }

    void choice(List<String> options, int level, boolean paint) {
      int number = choiceNo++;
      Choice found = null;
      for (Choice c : choices)
        if (c.options.equals(options) && c.number == number)
          found = c;
      if (found == null && paint && panel != null) {
        found = new Choice(options, number);
        choices.add(found);
        for (JRadioButton b : found.buttons)
          listen(b);
      }
      lastChoice = found;
      if (found == null) {
        for (String o : options)
          x += metrics(level).stringWidth(o) + 30;
        return;
      }
      for (JRadioButton b : found.buttons) {
        b.setSize(b.getPreferredSize());
        // An option that would pass the panel's right edge starts a new line.
        if (paint && x > startX && x + b.getWidth() > panel.getWidth())
          newLine();
        if (paint)
          place(b, x, y - metrics(level).getAscent() - 3 + SHIFT_Y);
        x += b.getWidth() + 6;
      }
    }

    void field(String index, int level, boolean paint) {
      int number = fieldNo++;
      Field found = null;
      for (Field f : fields)
        if (f.index.equals(index) && f.number == number)
          found = f;
      if (found == null && paint && panel != null) {
        found = new Field(index, number);
        fields.add(found);
        listen(found.field);
      }
      FontMetrics fm = metrics(level);
      if (found != null) {
        callFields.add(found);
        if (paint)
          place(found.field, x, y - fm.getAscent() - 2 + SHIFT_Y);
      }
      x += FIELD_WIDTH + 4;
    }

    void answer(List<String> groups, int level, boolean paint) {
      String kind = groups.get(0);
      if (kind.startsWith("choice")) {
        if (lastChoice == null || groups.size() < 2)
          return;
        if (lastChoice.right < 0) {
          lastChoice.right = Integer.parseInt(groups.get(1).trim()) - 1;
          lastChoice.understanding = kind.equals("choice_p");
          updateCanGo();
        }
        if (lastChoice.wrong && !lastChoice.done && groups.size() > 2) {
          Color was = g.getColor();
          g.setColor(RED);
          draw(" " + groups.get(2), level, paint);
          g.setColor(was);
        }
      } else if (kind.equals("field")) {
        for (Field f : callFields) {
          int i = Integer.parseInt(f.index.trim());
          if (f.expected == null && i + 1 < groups.size()) {
            f.expected = number(groups.get(i + 1));
            updateCanGo();
          }
        }
      }
    }
  }

  private static int closing(String s, int open) {
    int depth = 0;
    for (int i = open; i < s.length(); i++) {
      if (s.charAt(i) == '{')
        depth++;
      if (s.charAt(i) == '}' && --depth == 0)
        return i;
    }
    return s.length();
  }

  private static void listen(JComponent widget) {
    if (widget instanceof AbstractButton)
      ((AbstractButton) widget).addActionListener(actions);
    else
      ((JTextField) widget).addActionListener(actions);
    widget.addFocusListener(focus);
  }

  private static void place(JComponent widget, int x, int y) {
    if (widget.getParent() != panel)
      panel.add(widget);
    widget.setLocation(x, y);
  }

  static Double number(String text) {
    try {
      return Double.valueOf(text.trim().replace(',', '.'));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** A choice question: its radio buttons, the right one, and whether it was missed once. */
  private static final class Choice {
    final List<String> options;
    final int number;
    final List<JRadioButton> buttons = new ArrayList<JRadioButton>();
    final int question = questions++;
    int right = -1;
    boolean understanding, wrong, done;

    Choice(List<String> options, int number) {
      this.options = options;
      this.number = number;
      ButtonGroup group = new ButtonGroup();
      for (String o : options) {
        JRadioButton b = new JRadioButton(o);
        b.setFont(fonts[1]);
        b.setOpaque(false);
        group.add(b);
        buttons.add(b);
      }
    }

    void answer(int picked) {
      if (right < 0)
        return;
      if (picked == right) {
        done = true;
        for (JRadioButton b : buttons)
          b.setEnabled(false);
      } else if (!wrong) {
        wrong = true;
        numCalcChoice++;
        if (understanding)
          numCalcChoicep++;
        else
          numCalcChoicez++;
        mist_under[question % mist_under.length]++;
      }
    }
  }

  /** A number question: its field, the value expected, and whether it was missed once. */
  private static final class Field {
    final String index;
    final int number;
    final JTextField field = new JTextField();
    final int question = questions++;
    Double expected;
    boolean wrong, done;

    Field(String index, int number) {
      this.index = index;
      this.number = number;
      field.setFont(fonts[1]);
      field.setSize(FIELD_WIDTH, fonts[0].getSize() + 8);
    }

    void answer() {
      Double typed = number(field.getText());
      if (expected == null || typed == null)
        return;
      if (Math.abs(typed - expected) <= 0.001 + 1e-9) {
        done = true;
        field.setEditable(false);
        field.setForeground(Color.black);
      } else {
        field.setForeground(RED);
        if (!wrong) {
          wrong = true;
          numCalcMist++;
          mist_calc[question % mist_calc.length]++;
        }
      }
    }
  }
}
