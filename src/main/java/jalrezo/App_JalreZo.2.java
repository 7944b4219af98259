package jalrezo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class App_JalreZo extends JApplet {

    /**
     * The panel gets this applet at construction, before jbInit runs, so while the fields are
     * still being initialised it must not use any of the controls declared after it.
     */
    Panel_paint1 jPn1Main = new Panel_paint1(this);

    JButton jbtnNext = new JButton();
    JButton jbtnNew = new JButton();
    JButton jbtnNext1 = new JButton();
    JButton jbtnProv = new JButton();
    JCheckBox jCkb1 = new JCheckBox();
    JCheckBox jCkb2 = new JCheckBox();
    JCheckBox jCkb3 = new JCheckBox();
    JCheckBox jCkb4 = new JCheckBox();
    JCheckBox jCkb5 = new JCheckBox();
    JCheckBox jCkb6 = new JCheckBox();
    ButtonGroup btnGroup = new ButtonGroup();
    ButtonGroup btnGroup1 = new ButtonGroup();
    ButtonGroup btnGroup2 = new ButtonGroup();
    JRadioButton jrbn1 = new JRadioButton();
    JRadioButton jrbn2 = new JRadioButton();
    JRadioButton jrbn3 = new JRadioButton();
    JRadioButton jrbn4 = new JRadioButton();
    JRadioButton jrbn5 = new JRadioButton();
    JRadioButton jrbn6 = new JRadioButton();
    JRadioButton jrbn7 = new JRadioButton();
    JRadioButton jrbn8 = new JRadioButton();
    JRadioButton jrbn9 = new JRadioButton();
    JRadioButton jrbn10 = new JRadioButton();
    JRadioButton jrbn11 = new JRadioButton();
    JRadioButton jrbn12 = new JRadioButton();
    JRadioButton jrbn13 = new JRadioButton();

    JTextField jtfdx1 = new JTextField();
    JTextField jtfdx2 = new JTextField();
    JTextField jtfdx3 = new JTextField();
    JTextField jtfdx4 = new JTextField();
    JTextField jtfdx5 = new JTextField();
    JTextField jtfdx6 = new JTextField();
    JTextField jtfdx7 = new JTextField();
    JTextField jtfdx8 = new JTextField();
    JTextField jtfdx9 = new JTextField();
    JTextField jtfdx10 = new JTextField();
    JTextField jtfdx11 = new JTextField();

    Font f1 = new Font("Dialog", Font.BOLD, 14);
    Font font_help = new Font("Dialog", Font.BOLD, 12);

    Color clr_txt = new Color(0, 0, 80);
    Color clr_rbn = new Color(0, 0, 145);
    /**
     * Builds the whole interface. Every control is placed, styled and hidden here, and its
     * listener is attached. Grouping the radio buttons and setting their first selection must
     * happen before any task shows them.
     */
    private void jbInit() throws Exception {


        // Null layout: every component below is placed only by its setBounds rectangle, so a
        // component added without bounds has zero size and never shows.
        getContentPane().setLayout(null);
        jbtnNext.setBounds(new Rectangle(340, 485, 100, 23));
        jbtnNext.setFont(f1);
        jbtnNext.setForeground(clr_txt);
        jbtnNext.setText("==>");
        jbtnNext.setBackground(new Color(220, 230, 255));
        jbtnNext.setEnabled(true);
        getContentPane().add(jbtnNext, null);
        // Of the four buttons, only this one starts visible. The "Проверка" and "Следующее
        // утверждение" buttons start hidden, so moving through the test begins here.
        jbtnNext.addActionListener(new App_JalreZo_0_jbtnNext_Avtomat(this));



        jbtnNew.setBounds(new Rectangle(210, 485, 100, 23));
        jbtnNew.setBackground(new Color(220, 230, 255));
        jbtnNew.setFont(font_help);
        jbtnNew.setForeground(clr_txt);
        jbtnNew.setText("Обновить");
        getContentPane().add(jbtnNew, null);
        jbtnNew.addActionListener(new App_JalreZo_jbtnNew_Avtomat(this));

        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jbtnProv.setBackground(new Color(220, 230, 255));
        jbtnProv.setFont(font_help);
        jbtnProv.setForeground(clr_txt);
        jbtnProv.setText("Проверка");
        // Hidden at start; it must be made visible before the answer check can be clicked.
        jbtnProv.setVisible(false);
        getContentPane().add(jbtnProv, null);
        jbtnProv.addActionListener(new App_JalreZo_jbtnProv_Avtomat(this));

        jbtnNext1.setBounds(new Rectangle(435, 430, 190, 23));
        jbtnNext1.setBackground(new Color(220, 230, 255));
        jbtnNext1.setFont(font_help);
        jbtnNext1.setForeground(clr_txt);
        jbtnNext1.setText("Следующее утверждение");
        jbtnNext1.setVisible(false);
        getContentPane().add(jbtnNext1, null);
        jbtnNext1.addActionListener(new App_JalreZo_jbtnNext1_Avtomat(this));

        // 1 задания с выбором
        jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
        jrbn1.setFont(f1);
        jrbn1.setText("Да");
        getContentPane().add(jrbn1, null);
        jrbn1.setVisible(false);
        jrbn1.setBackground(Color.white);
        jrbn1.setForeground(clr_rbn);
        jrbn1.setSelected(false);
        jrbn1.addMouseListener(new App_JalreZo_jrbn1_Avtomat(this));

        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn2.setFont(f1);
        jrbn2.setText("Нет");
        getContentPane().add(jrbn2, null);
        jrbn2.setVisible(false);
        jrbn2.setBackground(Color.white);
        jrbn2.setForeground(clr_rbn);
        jrbn2.setSelected(false);
        jrbn2.addMouseListener(new App_JalreZo_jrbn2_Avtomat(this));

        // hidden button that holds the group's selection when no answer is chosen
        jrbn3.setBounds(new Rectangle(60, 166, 460, 20));
        jrbn3.setText(" ");
        getContentPane().add(jrbn3, null);
        jrbn3.setVisible(false);
        jrbn3.setBackground(Color.white);
        // This starts selected so that no visible answer is selected when the group is shown.
        // Selecting it again is the only way to clear the other buttons of this ButtonGroup,
        // because a group never lets every member be deselected.
        jrbn3.setSelected(true);

        // 2 задание с выбором
        jrbn4.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn4.setFont(f1);
        jrbn4.setText("");
        getContentPane().add(jrbn4, null);
        jrbn4.setVisible(false);
        jrbn4.setBackground(Color.white);
        jrbn4.setForeground(clr_rbn);
        jrbn4.setSelected(false);
        jrbn4.addMouseListener(new App_JalreZo_jrbn4_Avtomat(this));

        jrbn5.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn5.setFont(f1);
        jrbn5.setText("");
        getContentPane().add(jrbn5, null);
        jrbn5.setVisible(false);
        jrbn5.setBackground(Color.white);
        jrbn5.setForeground(clr_rbn);
        jrbn5.setSelected(false);
        jrbn5.addMouseListener(new App_JalreZo_jrbn5_Avtomat(this));

        // One group holds the answers of two tasks plus the hidden holder jrbn3, so choosing any
        // of jrbn1, jrbn2, jrbn4 or jrbn5 deselects all the others in it.
        btnGroup.add(jrbn1);btnGroup.add(jrbn2);btnGroup.add(jrbn3);
        btnGroup.add(jrbn4);btnGroup.add(jrbn5);


        // 5 задание с выбором
        jrbn6.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn6.setFont(Templates.KFontText);
        jrbn6.setText("");
        getContentPane().add(jrbn6, null);
        jrbn6.setVisible(false);
        jrbn6.setBackground(Color.white);
        jrbn6.setForeground(Templates.ColorRadio);
        jrbn6.setSelected(false);

        jrbn7.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn7.setFont(Templates.KFontText);
        jrbn7.setText("");
        getContentPane().add(jrbn7, null);
        jrbn7.setVisible(false);
        jrbn7.setBackground(Color.white);
        jrbn7.setForeground(Templates.ColorRadio);
        jrbn7.setSelected(false);

        jrbn8.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn8.setFont(Templates.KFontText);
        jrbn8.setText("");
        getContentPane().add(jrbn8, null);
        jrbn8.setVisible(false);
        jrbn8.setBackground(Color.white);
        jrbn8.setForeground(Templates.ColorRadio);
        jrbn8.setSelected(false);

        jrbn9.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn9.setFont(Templates.KFontText);
        jrbn9.setText("");
        getContentPane().add(jrbn9, null);
        jrbn9.setVisible(false);
        jrbn9.setBackground(Color.white);
        jrbn9.setForeground(Templates.ColorRadio);
        // jrbn9 starts selected and gets no mouse listener, unlike jrbn6 to jrbn8. It holds this
        // group's "nothing chosen" state, in the same way jrbn3 does for btnGroup.
        jrbn9.setSelected(true);

        btnGroup1.add(jrbn6);btnGroup1.add(jrbn7);btnGroup1.add(jrbn8);
        btnGroup1.add(jrbn9);


        // 6 задание с выбором
        jrbn10.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn10.setFont(Templates.KFontText);
        jrbn10.setText("");
        getContentPane().add(jrbn10, null);
        jrbn10.setVisible(false);
        jrbn10.setBackground(Color.white);
        jrbn10.setForeground(Templates.ColorRadio);
        jrbn10.setSelected(false);

        jrbn11.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn11.setFont(Templates.KFontText);
        jrbn11.setText("");
        getContentPane().add(jrbn11, null);
        jrbn11.setVisible(false);
        jrbn11.setBackground(Color.white);
        jrbn11.setForeground(Templates.ColorRadio);
        jrbn11.setSelected(false);

        jrbn12.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn12.setFont(Templates.KFontText);
        jrbn12.setText("");
        getContentPane().add(jrbn12, null);
        jrbn12.setVisible(false);
        jrbn12.setBackground(Color.white);
        jrbn12.setForeground(Templates.ColorRadio);
        jrbn12.setSelected(false);

        jrbn13.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn13.setFont(Templates.KFontText);
        jrbn13.setText("");
        getContentPane().add(jrbn13, null);
        jrbn13.setVisible(false);
        jrbn13.setBackground(Color.white);
        jrbn13.setForeground(Templates.ColorRadio);
        // jrbn13 starts selected and gets no mouse listener. It holds the "nothing chosen" state
        // for btnGroup2.
        jrbn13.setSelected(true);

        btnGroup2.add(jrbn10);btnGroup2.add(jrbn11);btnGroup2.add(jrbn12);btnGroup2.add(jrbn13);

        // 8 задание

        jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
        jtfdx1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx1.setFont(f1);
        jtfdx1.setForeground(new Color(0, 0, 80));
        jtfdx1.setText("");
        jtfdx1.setHorizontalAlignment(JTextField.CENTER);
        jtfdx1.setVisible(false);
        getContentPane().add(jtfdx1, null);
        jtfdx1.addKeyListener(new App_JalreZo_jtfdx1_Avtomat(this));

        jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
        jtfdx2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx2.setFont(f1);
        jtfdx2.setForeground(new Color(0, 0, 80));
        jtfdx2.setText("");
        jtfdx2.setHorizontalAlignment(JTextField.CENTER);
        jtfdx2.setVisible(false);
        getContentPane().add(jtfdx2, null);
        jtfdx2.addKeyListener(new App_JalreZo_jtfdx2_Avtomat(this));

        jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
        jtfdx3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx3.setFont(f1);
        jtfdx3.setForeground(new Color(0, 0, 80));
        jtfdx3.setText("");
        jtfdx3.setHorizontalAlignment(JTextField.CENTER);
        jtfdx3.setVisible(false);
        getContentPane().add(jtfdx3, null);
        jtfdx3.addKeyListener(new App_JalreZo_jtfdx3_Avtomat(this));

        jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
        jtfdx4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx4.setFont(f1);
        jtfdx4.setForeground(new Color(0, 0, 80));
        jtfdx4.setText("");
        jtfdx4.setHorizontalAlignment(JTextField.CENTER);
        jtfdx4.setVisible(false);
        getContentPane().add(jtfdx4, null);
        jtfdx4.addKeyListener(new App_JalreZo_jtfdx4_Avtomat(this));

        // jtfdx5 covers x 290 to 317 and overlaps jtfdx4 at 307 to 334 on the same row, so the two
        // can't be visible at once without covering each other.
        jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
        jtfdx5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx5.setFont(f1);
        jtfdx5.setForeground(new Color(0, 0, 80));
        jtfdx5.setText("");
        jtfdx5.setHorizontalAlignment(JTextField.CENTER);
        jtfdx5.setVisible(false);
        getContentPane().add(jtfdx5, null);
        jtfdx5.addKeyListener(new App_JalreZo_jtfdx5_Avtomat(this));

        jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
        jtfdx6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx6.setFont(f1);
        jtfdx6.setForeground(new Color(0, 0, 80));
        jtfdx6.setText("");
        jtfdx6.setHorizontalAlignment(JTextField.CENTER);
        jtfdx6.setVisible(false);
        getContentPane().add(jtfdx6, null);
        jtfdx6.addKeyListener(new App_JalreZo_jtfdx6_Avtomat(this));

        jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
        jtfdx7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx7.setFont(f1);
        jtfdx7.setForeground(new Color(0, 0, 80));
        jtfdx7.setText("");
        jtfdx7.setHorizontalAlignment(JTextField.CENTER);
        jtfdx7.setVisible(false);
        getContentPane().add(jtfdx7, null);
        jtfdx7.addKeyListener(new App_JalreZo_jtfdx7_Avtomat(this));

        jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
        jtfdx8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx8.setFont(f1);
        jtfdx8.setForeground(new Color(0, 0, 80));
        jtfdx8.setText("");
        jtfdx8.setHorizontalAlignment(JTextField.CENTER);
        jtfdx8.setVisible(false);
        getContentPane().add(jtfdx8, null);
        jtfdx8.addKeyListener(new App_JalreZo_jtfdx8_Avtomat(this));

        jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
        jtfdx9.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx9.setFont(f1);
        jtfdx9.setForeground(new Color(0, 0, 80));
        jtfdx9.setText("");
        jtfdx9.setHorizontalAlignment(JTextField.CENTER);
        jtfdx9.setVisible(false);
        getContentPane().add(jtfdx9, null);
        jtfdx9.addKeyListener(new App_JalreZo_jtfdx9_Avtomat(this));

        jtfdx10.setBounds(new Rectangle(210, 365, 27, 20));
        jtfdx10.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx10.setFont(f1);
        jtfdx10.setForeground(new Color(0, 0, 80));
        jtfdx10.setText("");
        jtfdx10.setHorizontalAlignment(JTextField.CENTER);
        jtfdx10.setVisible(false);
        getContentPane().add(jtfdx10, null);
        jtfdx10.addKeyListener(new App_JalreZo_jtfdx10_Avtomat(this));

        jtfdx11.setBounds(new Rectangle(250, 365, 27, 20));
        jtfdx11.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx11.setFont(f1);
        jtfdx11.setForeground(new Color(0, 0, 80));
        jtfdx11.setText("");
        jtfdx11.setHorizontalAlignment(JTextField.CENTER);
        jtfdx11.setVisible(false);
        getContentPane().add(jtfdx11, null);
        jtfdx11.addKeyListener(new App_JalreZo_jtfdx11_Avtomat(this));


        // The checkboxes join no ButtonGroup, so any number of them may be checked together. Each
        // one reacts through its own mouse listener.
        jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
        jCkb1.setFont(f1);
        jCkb1.setText("");
        getContentPane().add(jCkb1, null);
        jCkb1.setVisible(false);
        jCkb1.setBackground(Color.white);
        jCkb1.setForeground(clr_rbn);

        jCkb1.addMouseListener(new App_JalreZo_jCkb1_Avtomat(this));

        jCkb2.setBounds(new Rectangle(40, 147, 17, 17));
        jCkb2.setFont(f1);
        jCkb2.setText("");
        getContentPane().add(jCkb2, null);
        jCkb2.setVisible(false);
        jCkb2.setBackground(Color.white);
        jCkb2.setForeground(clr_rbn);

        jCkb2.addMouseListener(new App_JalreZo_jCkb2_Avtomat(this));

        jCkb3.setBounds(new Rectangle(40, 207, 17, 17));
        jCkb3.setFont(f1);
        jCkb3.setText("");
        getContentPane().add(jCkb3, null);
        jCkb3.setVisible(false);
        jCkb3.setBackground(Color.white);
        jCkb3.setForeground(clr_rbn);

        jCkb3.addMouseListener(new App_JalreZo_jCkb3_Avtomat(this));
        
        jCkb4.setBounds(new Rectangle(40, 267, 17, 17));
        jCkb4.setFont(f1);
        jCkb4.setText("");
        getContentPane().add(jCkb4, null);
        jCkb4.setVisible(false);
        jCkb4.setBackground(Color.white);
        jCkb4.setForeground(clr_rbn);

        jCkb4.addMouseListener(new App_JalreZo_jCkb4_Avtomat(this));
        
        jCkb5.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb5.setFont(f1);
        jCkb5.setText("");
        getContentPane().add(jCkb5, null);
        jCkb5.setVisible(false);
        jCkb5.setBackground(Color.white);
        jCkb5.setForeground(clr_rbn);

        jCkb5.addMouseListener(new App_JalreZo_jCkb5_Avtomat(this));
        
        // jCkb6 has the same bounds as jCkb5, so only one of the two can be usable at a time
        // without covering the other.
        jCkb6.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb6.setFont(f1);
        jCkb6.setText("");
        getContentPane().add(jCkb6, null);
        jCkb6.setVisible(false);
        jCkb6.setBackground(Color.white);
        jCkb6.setForeground(clr_rbn);

        jCkb6.addMouseListener(new App_JalreZo_jCkb6_Avtomat(this));
        
        // The applet size matches the bounds given to the panel below, 670 by 520, so the panel
        // fills the whole applet area.
        this.setSize(new Dimension(670, 520));

        jPn1Main.setBackground(new Color(255, 255, 255));
        jPn1Main.setBounds(new Rectangle(0, 0, 670, 520));
        // The full-size panel is added after all the controls. In a null-layout container the
        // component added first is painted on top, so the buttons, fields and checkboxes stay
        // visible over the panel. Adding the panel earlier would hide them.
        getContentPane().add(jPn1Main, null);
        // Three listeners sit on the panel. Both mouse adapters receive every mouse event in the
        // order they were added, so any shared state they touch depends on this order.
        jPn1Main.addMouseListener(new App_JalreZo_jPn1Main_mouseAdapter(this));
        jPn1Main.addMouseListener(new App_JalreZo_jPn1Main_mouseAdapter1(this));
        jPn1Main.addMouseMotionListener(new App_JalreZo_jPn1Main_mouseMotionAdapter(this));

    }

    /**
     * A nested panel that only keeps a reference to the applet it belongs to.
     */
    static class Panel_paint extends JPanel {
        private final App_JalreZo owner;

        Panel_paint(App_JalreZo owner) {
            this.owner = owner;
        }
    }
}
