/*
 * Builds a Swing applet screen with absolute positions: a DrawPanel carrying zoom and pan buttons,
 * back (<==) and forward (==>) step buttons, a refresh button and labels. Each button click
 * arrives through a small adapter class at one of the *_actionPerformed methods. Most of these
 * adjust a counter in this applet, enable or disable buttons at that counter's limits, then change
 * DrawPanel's static state and repaint. That state is changed through setScale, moveCenter, cc and
 * totalPoints. init must run jbInit before DrawPanel.setFunc(0); refresh and
 * variantBox_actionPerformed call Stringer.init and then DrawPanel.setFunc(0) again.
 */
package elraren;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AppElraRen extends JApplet {
  /**
   * Only getParameter reads this: false sends lookups to applet parameters, true to system
   * properties.
   */
  private boolean isStandalone = false;
  /**
   * Net count of forward minus back clicks since start or refresh; forward disables itself when
   * this reaches 12 and back disables itself at 0.
   */
  public int s = 0;
  /**
   * Net zoom-in minus zoom-out clicks; reaching 5 or -5 disables the button that got it there.
   */
  public int fl = 0;
  /**
   * Net up minus down clicks, kept within plus or minus 5 the same way.
   */
  public int fl1 = 0;
  /**
   * Net left minus right clicks, kept within plus or minus 5 the same way.
   */
  public int fl2 = 0;
  public int fll = 0;
  Color ColorFon = new Color(247, 247, 255);
  Color ColorPanelFon = new Color(255, 255, 255);
  Color ColorPanelPamka = new Color(157, 187, 255);
  Color ColorBtnBackground = new Color(220, 230, 255);
  Color ColorBtnForeground = new Color(0, 0, 60);
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  Font FontStr = new Font("SansSerif", Font.PLAIN, 14);
  Color ColorTitle = new Color(130, 0, 80);
  Font FontTitle = new Font("Dialog", Font.BOLD, 16);
  Color ColorSubTitle = new Color(180, 0, 60);
  Font FontSubTitle = new Font("Dialog", Font.BOLD + Font.ITALIC, 12);
   Color ColorSolutionText = new Color(0, 0, 80);
   Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);

/**
 * Returns def whenever the applet parameter lookup gives null.
 */
public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public AppElraRen() {
  }

  //Initialize the applet
  public void init() {
    // A failure in jbInit is only printed, so setFunc(0) still runs on a partly built screen.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    DrawPanel.setFunc(0);
  }

  Container cp;
  //Component initialization
  private void jbInit() throws Exception {

    cp = getContentPane();
    // With no layout manager, the setBounds rectangles below are the final positions; a layout
    // manager would recompute them.
    cp.setLayout(null);
    this.getContentPane().setBackground(ColorFon);
    this.setSize(new Dimension(575, 565));
    drawPanel1.setBounds(new Rectangle(13, 22, 660, 443));
    nextButton.setBackground(ColorBtnBackground);
    nextButton.setBounds(new Rectangle(99, 478, 100, 23));
    nextButton.setFont(FontBtnStr);
    nextButton.setForeground(ColorBtnForeground);
    nextButton.setText("<==");
    // s starts at 0, so there is no step to go back to yet.
    nextButton.setEnabled(false);
    // Although named nextButton, this is the <== button, and its handler steps backward.
    nextButton.addActionListener(new AppElraRen_nextButton_actionAdapter(this));
    refreshButton.setText("Обновить");
    refreshButton.addActionListener(new AppElraRen_refreshButton_actionAdapter(this));
    refreshButton.setForeground(ColorBtnForeground);
    refreshButton.setFont(FontBtn);
    refreshButton.setBounds(new Rectangle(219, 478, 100, 23));
    refreshButton.setBackground(ColorBtnBackground);
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setMaximumSize(new Dimension(106, 27));
    jLabel1.setMinimumSize(new Dimension(106, 27));
    jLabel1.setPreferredSize(new Dimension(106, 27));
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setText("Пример");
    jLabel1.setBounds(new Rectangle(0, 0, 538, 23));
      jLabel5.setFont(FontSolutionText);
      jLabel5.setForeground(ColorSolutionText);
      jLabel5.setMaximumSize(new Dimension(500, 20));
      jLabel5.setMinimumSize(new Dimension(500, 20));
      jLabel5.setPreferredSize(new Dimension(550, 20));
      jLabel5.setBounds(new Rectangle(76, 42, 544, 20));
     jLabel6.setFont(FontSubTitle);
    jLabel6.setForeground(ColorSubTitle);
    jLabel6.setBounds(new Rectangle(5, 327, 75, 16));
    zoomInButton.setBackground(ColorBtnBackground);
    zoomInButton.setBounds(new Rectangle(364, 297, 20, 20));
    zoomInButton.setFont(FontStr);
    zoomInButton.setForeground(ColorBtnForeground);
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new AppElraRen_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new AppElraRen_zoomOutButton_actionAdapter(this));
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(ColorBtnForeground);
    zoomOutButton.setFont(FontStr);
    zoomOutButton.setBounds(new Rectangle(387, 297, 20, 20));
    zoomOutButton.setBackground(ColorBtnBackground);
    upButton.addActionListener(new AppElraRen_upButton_actionAdapter(this));
    upButton.setText("\u2191");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(ColorBtnForeground);
    upButton.setFont(FontStr);
    upButton.setBounds(new Rectangle(410, 297, 20, 20));
    upButton.setBackground(ColorBtnBackground);
    downButton.addActionListener(new AppElraRen_downButton_actionAdapter(this));
    downButton.setText("\u2193");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(ColorBtnForeground);
    downButton.setFont(FontStr);
    downButton.setBounds(new Rectangle(433, 297, 20, 20));
    downButton.setBackground(ColorBtnBackground);

    rightButton.addActionListener(new AppElraRen_rightButton_actionAdapter(this));
    rightButton.setText("\u2192");;
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(ColorBtnForeground);
    rightButton.setFont(FontStr);
    rightButton.setBounds(new Rectangle(456, 297, 20, 20));
    rightButton.setBackground(ColorBtnBackground);
    leftButton.addActionListener(new AppElraRen_leftButton_actionAdapter(this));
    leftButton.setText("\u2190");;
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(ColorBtnForeground);
    leftButton.setFont(FontStr);
    leftButton.setBounds(new Rectangle(479, 297, 20, 20));
    leftButton.setBackground(ColorBtnBackground);
    cp.setBackground(ColorFon);
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setBounds(new Rectangle(339, 478, 100, 23));
    jButton1.setFont(FontBtnStr);
    jButton1.setForeground(ColorBtnForeground);
    jButton1.setText("==>");
    jButton1.addActionListener(new AppElraRen_jButton1_actionAdapter(this));
    // These seven components go onto drawPanel1, so their bounds are in the panel's coordinates,
    // offset by its (13, 22) origin on the content pane.
    drawPanel1.add(zoomInButton, null);
    drawPanel1.add(jLabel6, null);
    drawPanel1.add(zoomOutButton, null);
    drawPanel1.add(leftButton, null);  
    drawPanel1.add(rightButton, null);
    drawPanel1.add(upButton, null);
    drawPanel1.add(downButton, null);
     cp.add(jLabel5, null);
    cp.add(jLabel2, null);
    cp.add(refreshButton, null);
    cp.add(jButton1, null);
    
    cp.add(nextButton, null);
    cp.add(jLabel1, null);
    cp.add(drawPanel1, null);
    // Only movement is forwarded; drags do nothing.
    drawPanel1.addMouseMotionListener(new MouseMotionListener() {

          public void mouseDragged(MouseEvent e) {
          }

          public void mouseMoved(MouseEvent e) {
            drawPanel1_mouseMoved(e);
          }
        });
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * The handlers reach DrawPanel's scale, cc, count, incPoints and totalPoints through the class
   * name, so that state belongs to the class rather than to this instance; drawPanel1 itself is
   * used for repainting and for fll.
   */
  DrawPanel drawPanel1 = new DrawPanel();
  JButton nextButton = new JButton();
  JButton refreshButton = new JButton();
  JLabel jLabel1 = new JLabel();
 
  JLabel jLabel2 = new JLabel();
   JLabel jLabel5 = new JLabel();
  
   JLabel jLabel6 = new JLabel();
  JButton zoomInButton = new JButton();
  JButton zoomOutButton = new JButton();
  JButton upButton = new JButton();
  JButton downButton = new JButton();
  JButton rightButton = new JButton();

  JButton leftButton = new JButton();
  JButton jButton1 = new JButton();

  /**
   * Steps back: s is lowered and the buttons updated first. Then, unless DrawPanel.cc is already
   * 0, the point added on arrival at the current index is taken back before cc drops. Example: cc
   * 3 with incPoints[3] true and totalPoints 2 gives totalPoints 1 and cc 2, the exact reverse of
   * the forward step from 2 to 3.
   */
  void nextButton_actionPerformed(ActionEvent e) {
	  s--;
	  if (s == 0) {
		  nextButton.setEnabled(false);
	  }
	  	  // Forward disables itself at s 12, so coming back to 11 turns it on again.
	  	  if (s == 11) {
		  jButton1.setEnabled(true);
	  } 
	  // At index 0 there is nothing to undo and no repaint happens, though s has already changed.
	  if (DrawPanel.cc == 0)
		  return; 
	  else {
		  if (DrawPanel.incPoints[DrawPanel.cc]) {
	            DrawPanel.totalPoints--;
	          }
		  	  DrawPanel.cc--;
			  drawPanel1.repaint();
	  }

  }

  /**
   * Resets the step counter, both step buttons and the zoom and pan limits before reinitialising
   * the example and redrawing.
   */
  void refreshButton_actionPerformed(ActionEvent e) {
	  s = 0;
	  nextButton.setEnabled(false);
	  jButton1.setEnabled(true);
	  // The view goes back to its start, so the zoom and pan counters and buttons do too.
	  fl = 0;
	  fl1 = 0;
	  fl2 = 0;
	  zoomInButton.setEnabled(true);
	  zoomOutButton.setEnabled(true);
	  upButton.setEnabled(true);
	  downButton.setEnabled(true);
	  leftButton.setEnabled(true);
	  rightButton.setEnabled(true);
	  // Stringer.init runs before DrawPanel.setFunc(0), the same order variantBox_actionPerformed
	  // uses.
	  Stringer.init();
	  DrawPanel.setFunc(0);
	  drawPanel1.repaint();
  }

  /**
   * Each click multiplies DrawPanel.scale by 1.2. Five net clicks from fl 0 give 1.2^5, about 2.49
   * times the scale at that point, after which this button is disabled.
   */
  void zoomInButton_actionPerformed(ActionEvent e) {
	      fl++;
		  if (fl == 5) {
			  zoomInButton.setEnabled(false);
		  }
		  // Zoom out may have been disabled at fl -5; one step in makes it usable again.
		  zoomOutButton.setEnabled(true);
	      DrawPanel.setScale(DrawPanel.scale * 1.2);
	      drawPanel1.repaint();
	  
  }

  /**
   * Inverse of zoom in: dividing by 1.2 undoes one zoom-in. Five net clicks down to fl -5 leave
   * about 0.40 of the starting scale before this button disables.
   */
  void zoomOutButton_actionPerformed(ActionEvent e) {
	  fl--;
	  if (fl == -5) {
		  zoomOutButton.setEnabled(false);
	  }
	  zoomInButton.setEnabled(true);
	  DrawPanel.setScale(DrawPanel.scale / 1.2);
      drawPanel1.repaint();
    
  }

  /**
   * Adds 1 to fl1 and passes (0, -20) to DrawPanel.moveCenter. downButton_actionPerformed does the
   * opposite with (0, 20), so fl1 tracks the net number of up clicks.
   */
  void upButton_actionPerformed(ActionEvent e) {
	  fl1++;
      	  if (fl1 == 5) {
      		  upButton.setEnabled(false);
      	  } 
      	  downButton.setEnabled(true);
	  DrawPanel.moveCenter(0, -20);
	  drawPanel1.repaint();
   
  }
  void downButton_actionPerformed(ActionEvent e) {
	  fl1--;
	  if (fl1 == -5) {
		  downButton.setEnabled(false);
	  } 
	  upButton.setEnabled(true);
	  DrawPanel.moveCenter(0, 20);
      drawPanel1.repaint();
  }

  /**
   * Left raises fl2 and passes (-20, 0); right lowers it and passes (20, 0). Each disables itself
   * at plus or minus 5 and re-enables the other.
   */
  void leftButton_actionPerformed(ActionEvent e) {
		    fl2++;
          	  if (fl2 == 5) {
          		  leftButton.setEnabled(false);
          	  } 
          	rightButton.setEnabled(true);
          	DrawPanel.moveCenter(-20, 0);
      	      drawPanel1.repaint();
	  
	  
  }
  void rightButton_actionPerformed(ActionEvent e) {
	  fl2--;
	  if (fl2 == -5) {
		  rightButton.setEnabled(false);
	  } 
	  leftButton.setEnabled(true); 
	  DrawPanel.moveCenter(20, 0);
      drawPanel1.repaint();
  }
 

  /**
   * Repeats refresh's Stringer.init and DrawPanel.setFunc(0) and repaints, but leaves s, the zoom
   * and pan counters and every button state as they are.
   */
  void variantBox_actionPerformed(ActionEvent e) {
	  Stringer.init();
      DrawPanel.setFunc(0);
      drawPanel1.repaint();
  }

  /**
   * Steps forward: s rises and the buttons update first. Then, unless DrawPanel.cc is already
   * count - 1, cc moves up and totalPoints gains one if incPoints is set at the new index.
   * Example: with count 5, cc 4 stops without a repaint, while cc 2 with incPoints[3] true becomes
   * cc 3 and adds one point.
   */
  void jButton1_actionPerformed(ActionEvent e) {
	  s++;
	  
    	  // Leaving 0 means back now has something to undo.
    	  if (s == 1) {
    		  nextButton.setEnabled(true);
    	  }   	
    	  if (s == 12) {
    		  jButton1.setEnabled(false);
    	  } 
    	  if (DrawPanel.cc == DrawPanel.count - 1)
              return;
    	  else {
    	          DrawPanel.cc++;
    	          if (DrawPanel.incPoints[DrawPanel.cc]) {
    	            DrawPanel.totalPoints++;
    	          }  
    	          
    	          drawPanel1.repaint();
    	  }
    	  
  
  }

  /**
   * Hit-tests the pointer in drawPanel1 coordinates against two inclusive boxes sharing y 344 to
   * 359. Within x 8 to 18, drawPanel1.fll is set to 2; within x 21 to 46 it is set to 3. Example:
   * (10, 350) gives 2, (30, 350) gives 3, and (19, 350) or any point outside leaves fll unchanged.
   */
  void drawPanel1_mouseMoved(MouseEvent e) {
	  if (e.getX() >= 8 && e.getX() <= 18 && e.getY() >= 344 && e.getY() <= 359) {
             	drawPanel1.fll = 2;
     	      
     }
     if (e.getX() >= 21 && e.getX() <= 46 && e.getY() >= 344 && e.getY() <= 359) {
     	drawPanel1.fll = 3;
	     
     	
     }

     // Repaints on every movement, whether or not fll changed.
     drawPanel1.repaint();
  }


}
