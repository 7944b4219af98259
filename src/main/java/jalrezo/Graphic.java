/*
 * Paints a fixed question screen: two lines of prompt text, then three triangles side by side.
 * Each triangle has dotted vertices and a vertical line through its apex, and the three differ in
 * their dashed or partial strokes. drawGraphic only forwards to showDraw, which draws with
 * whatever color and font the Graphics already holds.
 */
package jalrezo;

import java.awt.Graphics;

public class Graphic {
  public int i;
  public static void drawGraphic(Graphics g,int step1)  {showDraw(g,step1);}

  static public void showDraw(Graphics g, int step1) {

  g.drawString("Выберите для каждой операции метода деформируемого многогранника",70,50);
  g.drawString("соответствующее ей название:"                  ,70,70);

  g.drawLine(30,190,190,190);
  g.drawLine(30,190,110, 120);
  g.drawLine(190,190,110,120);
  g.fillOval(30,188,4,4);
  g.fillOval(188,188,4,4);
  g.fillOval(109, 119, 4, 4);
  g.fillOval(109, 259, 4, 4);
  // i steps 0, 2, …, 12, so each pass draws a 10px dash starting at y=120+i*10 (120–130, 140–150,
  // … 240–250) and leaves a 10px gap; the stub after the loop then reaches the dot near y 259.
  for (int i=0; i<14; i+=2)
   { g.drawLine(110,120+i*10,110,120+i*10+10);}
  g.drawLine(110, 257, 110, 260);

  g.drawLine(250,190,410,190);
  g.drawLine(250,190,330, 120);
  g.drawLine(410,190,330,120);
  g.fillOval(250,188,4,4);
  g.fillOval(408,188,4,4);
  g.fillOval(329, 119, 4, 4);
  g.fillOval(329, 259, 4, 4);

  g.drawLine(330, 120, 330, 260);
  // Hand-placed dashes run from each base corner toward the point (330,161), which the dot below
  // marks.
  g.drawLine(250,190, 260, 186);
  g.drawLine(270,182, 278, 179);
  g.drawLine(290,174, 300, 171);
  g.drawLine(310,167, 320, 164);
  g.drawLine(325,162, 330, 161);
  g.drawLine(410,190, 400, 186);
  g.drawLine(390,182, 380, 179);
  g.drawLine(370,174, 360, 171);
  g.drawLine(350,167, 340, 164);
  g.drawLine(335,162, 330, 161);
  g.fillOval(329, 158, 4, 4);

  g.drawLine(550,190,630,190);
  g.drawLine(510,155,550, 120);
  g.drawLine(630,190,550,120);
  g.fillOval(470,188,4,4);
  g.fillOval(628,188,4,4);
  g.fillOval(549, 119, 4, 4);
  g.fillOval(549, 259, 4, 4);
  g.drawLine(550, 120, 550, 260);
  }
 }
