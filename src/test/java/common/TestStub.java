/*
 * Plays the applet host for tests. start fills the parameter map, sets this object as stub, then
 * runs init and start. Helpers then drive Swing components without a screen: press and click fire
 * listeners directly, paint renders into an image, and text records every string drawn. snapshot
 * and restore copy simple field values in and out by reflection, so a test can try an input and
 * undo its effect.
 */
package common;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The applet's host as the tests need it: parameters from a map, jnlp/ as code base, images
 * through the toolkit. Also paints a component into an image, as the host does on each repaint.
 */
public class TestStub implements AppletStub, AppletContext {
  /**
   * Served by getParameter. Only start fills it.
   */
  private final Map<String, String> params = new HashMap<>();

  /** Builds the applet as javaws does: stub, init, start. params are name, value pairs. */
  public static <A extends Applet> A start(A applet, String... params) {
    TestStub stub = new TestStub();
    // Reads the names and values two at a time. With an odd count, the last name has no value and
    // is skipped by the i + 1 bound.
    for (int i = 0; i + 1 < params.length; i += 2)
      stub.params.put(params[i], params[i + 1]);
    // The stub is set before init, so init can already read parameters and the code base.
    applet.setStub(stub);
    applet.init();
    applet.start();
    return applet;
  }

  /** Paints c (and its children) at its current size, so that state kept by paint advances. */
  public static BufferedImage paint(Component c) {
    // BufferedImage rejects a zero width or height, which a component has before layout, so each
    // side is at least 1.
    BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
        BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    // Calls paint directly rather than repaint, so painting happens at once on the calling thread.
    c.paint(g);
    g.dispose();
    return img;
  }

  /** Presses b times times, as a user does: its action listeners run at once. */
  public static void press(javax.swing.AbstractButton b, int times) {
    for (int i = 0; i < times; i++)
      b.doClick(0);
  }

  /** Clicks c times times with the mouse: pressed, released, clicked, to its mouse listeners. */
  public static void click(Component c, int times) {
    // Each click is three events at (5,5) with click count 1 and button 1. dispatchEvent hands
    // them straight to the component's listeners.
    for (int i = 0; i < times; i++)
      for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED,
          java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED})
        c.dispatchEvent(new java.awt.event.MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5,
            1, false, java.awt.event.MouseEvent.BUTTON1));
  }

  /**
   * The values of o's own fields that are numbers, flags, strings or arrays of them, so that a test
   * can try an answer and take it back, as if it had not been given.
   */
  public static Map<java.lang.reflect.Field, Object> snapshot(Object o) {
    Map<java.lang.reflect.Field, Object> values = new HashMap<>();
    try {
      for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
        Class<?> t = f.getType();
        // Static, final and object-typed fields (other than String and primitive arrays) are
        // skipped, so restore leaves them untouched.
        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers())
            || !(t.isPrimitive() || t == String.class || (t.isArray() && t.getComponentType().isPrimitive())))
          continue;
        // Lets private fields be read. The same Field objects are later used by restore to write.
        f.setAccessible(true);
        Object v = f.get(o);
        // Arrays are copied, so later writes to the live array do not change the snapshot.
        values.put(f, v != null && t.isArray() ? copy(v) : v);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return values;
  }

  /**
   * Writes each snapshot value back into o. Fields missing from the map keep their current values.
   */
  public static void restore(Object o, Map<java.lang.reflect.Field, Object> values) {
    try {
      for (Map.Entry<java.lang.reflect.Field, Object> e : values.entrySet()) {
        Object v = e.getValue();
        // Copies each array again, so one snapshot can be restored any number of times without o
        // sharing its arrays.
        e.getKey().set(o, v != null && v.getClass().isArray() ? copy(v) : v);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Object copy(Object array) {
    int n = java.lang.reflect.Array.getLength(array);
    // The new array has the source's component type, so an int[] stays an int[], and arraycopy
    // then copies primitives directly.
    Object c = java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), n);
    System.arraycopy(array, 0, c, 0, n);
    return c;
  }

  /** The strings that painting c draws, in order, one a line. */
  public static String text(Component c) {
    // Uses the same minimum size of 1 as paint.
    BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
        BufferedImage.TYPE_INT_RGB);
    java.util.List<String> drawn = new ArrayList<>();
    // The recorder draws into a real image, so painting code that reads back metrics or clips
    // behaves as on screen.
    Graphics2D g = new Recorder(img.createGraphics(), drawn);
    c.paint(g);
    g.dispose();
    // Each string goes on its own line, which lets tests search for a whole drawn string between
    // "\n" separators.
    return String.join("\n", drawn);
  }

  /** Draws through g and notes each string drawn. */
  static class Recorder extends Graphics2D {
    private final Graphics2D g;
    private final java.util.List<String> drawn;

    Recorder(Graphics2D g, java.util.List<String> drawn) {
      this.g = g;
      this.drawn = drawn;
    }

    /**
     * Graphics created for child components share the same list, so strings drawn by children are
     * recorded in painting order too.
     */
    public Graphics create() { return new Recorder((Graphics2D) g.create(), drawn); }
    public void drawString(String s, int x, int y) {
      drawn.add(s);
      g.drawString(s, x, y);
    }
  /**
   * The remaining members forward unchanged to the wrapped graphics.
   */
  public void scale(double a0, double a1) { g.scale(a0, a1); }
  public void fill(Shape a0) { g.fill(a0); }
  public void transform(AffineTransform a0) { g.transform(a0); }
  public void rotate(double a0) { g.rotate(a0); }
  public void rotate(double a0, double a1, double a2) { g.rotate(a0, a1, a2); }
  public boolean hit(Rectangle a0, Shape a1, boolean a2) { return g.hit(a0, a1, a2); }
  public void translate(double a0, double a1) { g.translate(a0, a1); }
  public void translate(int a0, int a1) { g.translate(a0, a1); }
  public Paint getPaint() { return g.getPaint(); }
  public void setPaint(Paint a0) { g.setPaint(a0); }
  public void draw(Shape a0) { g.draw(a0); }
  public boolean drawImage(Image a0, AffineTransform a1, ImageObserver a2) { return g.drawImage(a0, a1, a2); }
  public void drawImage(BufferedImage a0, BufferedImageOp a1, int a2, int a3) { g.drawImage(a0, a1, a2, a3); }
  public void drawRenderedImage(RenderedImage a0, AffineTransform a1) { g.drawRenderedImage(a0, a1); }
  public void drawRenderableImage(RenderableImage a0, AffineTransform a1) { g.drawRenderableImage(a0, a1); }
  public void drawString(String a0, float a1, float a2) { g.drawString(a0, a1, a2); }
  public void drawString(AttributedCharacterIterator a0, int a1, int a2) { g.drawString(a0, a1, a2); }
  public void drawString(AttributedCharacterIterator a0, float a1, float a2) { g.drawString(a0, a1, a2); }
  public void drawGlyphVector(GlyphVector a0, float a1, float a2) { g.drawGlyphVector(a0, a1, a2); }
  public GraphicsConfiguration getDeviceConfiguration() { return g.getDeviceConfiguration(); }
  public void setComposite(Composite a0) { g.setComposite(a0); }
  public void setStroke(Stroke a0) { g.setStroke(a0); }
  public void setRenderingHint(RenderingHints.Key a0, Object a1) { g.setRenderingHint(a0, a1); }
  public Object getRenderingHint(RenderingHints.Key a0) { return g.getRenderingHint(a0); }
  public void setRenderingHints(Map<?, ?> a0) { g.setRenderingHints(a0); }
  public void addRenderingHints(Map<?, ?> a0) { g.addRenderingHints(a0); }
  public RenderingHints getRenderingHints() { return g.getRenderingHints(); }
  public void shear(double a0, double a1) { g.shear(a0, a1); }
  public void setTransform(AffineTransform a0) { g.setTransform(a0); }
  public AffineTransform getTransform() { return g.getTransform(); }
  public Composite getComposite() { return g.getComposite(); }
  public void setBackground(Color a0) { g.setBackground(a0); }
  public Color getBackground() { return g.getBackground(); }
  public Stroke getStroke() { return g.getStroke(); }
  public void clip(Shape a0) { g.clip(a0); }
  public FontRenderContext getFontRenderContext() { return g.getFontRenderContext(); }
  public void setColor(Color a0) { g.setColor(a0); }
  public void dispose() { g.dispose(); }
  public Color getColor() { return g.getColor(); }
  public void fillRect(int a0, int a1, int a2, int a3) { g.fillRect(a0, a1, a2, a3); }
  public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, Color a5, ImageObserver a6) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6); }
  public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, ImageObserver a9) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
  public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Color a9, ImageObserver a10) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
  public boolean drawImage(Image a0, int a1, int a2, Color a3, ImageObserver a4) { return g.drawImage(a0, a1, a2, a3, a4); }
  public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, ImageObserver a5) { return g.drawImage(a0, a1, a2, a3, a4, a5); }
  public boolean drawImage(Image a0, int a1, int a2, ImageObserver a3) { return g.drawImage(a0, a1, a2, a3); }
  public void clipRect(int a0, int a1, int a2, int a3) { g.clipRect(a0, a1, a2, a3); }
  public Font getFont() { return g.getFont(); }
  public FontMetrics getFontMetrics(Font a0) { return g.getFontMetrics(a0); }
  public void drawLine(int a0, int a1, int a2, int a3) { g.drawLine(a0, a1, a2, a3); }
  public void drawPolygon(int[] a0, int[] a1, int a2) { g.drawPolygon(a0, a1, a2); }
  public void fillPolygon(int[] a0, int[] a1, int a2) { g.fillPolygon(a0, a1, a2); }
  public Rectangle getClipBounds() { return g.getClipBounds(); }
  public void setPaintMode() { g.setPaintMode(); }
  public void setXORMode(Color a0) { g.setXORMode(a0); }
  public void setFont(Font a0) { g.setFont(a0); }
  public void setClip(Shape a0) { g.setClip(a0); }
  public void setClip(int a0, int a1, int a2, int a3) { g.setClip(a0, a1, a2, a3); }
  public Shape getClip() { return g.getClip(); }
  public void copyArea(int a0, int a1, int a2, int a3, int a4, int a5) { g.copyArea(a0, a1, a2, a3, a4, a5); }
  public void clearRect(int a0, int a1, int a2, int a3) { g.clearRect(a0, a1, a2, a3); }
  public void drawRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) { g.drawRoundRect(a0, a1, a2, a3, a4, a5); }
  public void fillRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) { g.fillRoundRect(a0, a1, a2, a3, a4, a5); }
  public void drawOval(int a0, int a1, int a2, int a3) { g.drawOval(a0, a1, a2, a3); }
  public void fillOval(int a0, int a1, int a2, int a3) { g.fillOval(a0, a1, a2, a3); }
  public void drawArc(int a0, int a1, int a2, int a3, int a4, int a5) { g.drawArc(a0, a1, a2, a3, a4, a5); }
  public void fillArc(int a0, int a1, int a2, int a3, int a4, int a5) { g.fillArc(a0, a1, a2, a3, a4, a5); }
  public void drawPolyline(int[] a0, int[] a1, int a2) { g.drawPolyline(a0, a1, a2); }
  }

  public boolean isActive() { return true; }
  /**
   * The document base is the same jnlp directory as the code base.
   */
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() {
    try {
      // Resolved against the working directory, so resources next to the applet load from jnlp/
      // when tests run from the project root.
      return new File("jnlp").toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
  public String getParameter(String name) { return params.get(name); }
  public AppletContext getAppletContext() { return this; }
  /**
   * Size requests are ignored; the component keeps whatever size it has.
   */
  public void appletResize(int width, int height) {}

  /**
   * The context features the tests do not use answer with null, an empty enumeration or iterator,
   * or nothing at all.
   */
  public AudioClip getAudioClip(URL url) { return null; }
  /**
   * Images load through the default toolkit, which may finish loading them later.
   */
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
