/*
 * Runs a step-by-step exercise on an iterative procedure over two-variable points. The student
 * answers by choosing one of three radio buttons at certain steps of each iteration, and a handler
 * checks the choice against values from normaGrad, normaTchk and raznost on the stored points
 * x1/x2. Each handler writes result codes into Proverka and PrSh, counts wrong answers in
 * Mist_under at the current step, and repaints jPanel1, which reads these fields. The other
 * handlers switch language and zoom or pan the plotting window, each ending with a repaint.
 */
package tallanex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JApplet;
import javax.swing.JRadioButton;

public class AppTallaNex extends JApplet {

	/**
	 * Current step number. Handlers react only when shag is 4, 5, 6, 8 or 13 plus Iter*11, so each
	 * iteration spans 11 steps; with Iter=1 the checks fire at shag 15, 16, 17, 19 and 24.
	 */
	public int shag = 0;
	public int language = 1;
	/**
	 * Plotting window in problem coordinates, 2.5 wide and 3 tall and centred on the origin at
	 * start; the zoom and pan handlers below change it.
	 */
	public double xmax = 1.25, xmin = -1.25, ymin = -1.5, ymax = 1.5;
	/**
	 * Point coordinates indexed by Iter, with 21 slots. The step-13 checks read index Iter+1, and
	 * also Iter-1 when Iter>0, so Iter must stay below 20 there.
	 */
	double x1[] = new double[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0 };
	double x2[] = new double[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0 };
	/**
	 * Result codes for the panel. Every handler first resets both to 0, and 0 also marks that no
	 * button is selected. Proverka=1 never comes with a counted mistake; Proverka 2, 3 and 4
	 * always do.
	 */
	public int PrSh;
	/**
	 * Mistake counters indexed by shag, so shag must stay below 250.
	 */
	public int[] Mist_under = new int[250];
	public double Epsilo1;
	public double Epsilo2;
	public int Proverka = 0;
	public int Iter = 0;
	Panel_mypaint jPanel1 = new Panel_mypaint(this);
	JRadioButton jRadioButton1 = new JRadioButton();
	JRadioButton jRadioButton2 = new JRadioButton();
	JRadioButton jRadioButton3 = new JRadioButton();

	// Checks the answer given with the first radio button at the current step of the iteration
	// and counts a mistake in Mist_under when it is wrong.
	void jRadioButton1_itemStateChanged(ItemEvent e) {
		// Resetting first means a deselection event that matches no branch leaves both codes at 0.
		Proverka = 0;
		PrSh = 0;
		// Step 4: the first button is right only when normaGrad at the current point is at least
		// Epsilo1.
		if (shag == 4 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				// The other buttons are cleared before any code is set. Any item handler run by
				// their deselection resets Proverka and PrSh, so setting them afterwards keeps
				// this answer's codes.
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
					Proverka = 1;
					PrSh = 1;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 2;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			// Clears the codes when the student has unselected everything. repaint only queues a
			// paint, so setting PrSh after the call still takes effect before painting.
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 13: the first button is always counted wrong.
		if (shag == 13 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 5 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 8 is the only step where the first button is right without any computed check; at
		// steps 5 and 6 it is always wrong.
		if (shag == 8 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 6 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	// Checks the answer given with the second radio button; at step 13 the stop criterion
	// compares the last points against Epsilo2.
	void jRadioButton2_itemStateChanged(ItemEvent e) {
		Proverka = 0;
		PrSh = 0;
		// Step 4: the right answer here is a normaGrad below Epsilo1. That case sets PrSh=5 but
		// leaves Proverka at 0 from the reset, and counts no mistake.
		if (shag == 4 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				if (normaGrad(x1[Iter], x2[Iter]) < Epsilo1) {
					PrSh = 5;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 3;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 13 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				// At Iter 0 only one pair of successive points exists. Both normaTchk and raznost
				// of that pair must be below Epsilo2.
				if (Iter == 0) {
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) {
						Proverka = 1;
						PrSh = 5;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 3;
						Mist_under[shag]++;
						jPanel1.repaint();
					}

				} else {
					// Later iterations also require the previous pair, points Iter-1 and Iter, to
					// pass the same two tests.
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2 &
							raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2) {
						Proverka = 1;
						PrSh = 5;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 3;
						Mist_under[shag]++;
						jPanel1.repaint();
					}
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 5: the second button is right, while step 8 counts it wrong.
		if (shag == 5 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 8 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 6 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				// Step 6: this is the only wrong answer given code 3 in Proverka.
				Proverka = 3;
				PrSh = 3;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	// Checks the answer given with the third radio button; at step 13 it is right when the
	// stop criterion against Epsilo2 is not yet met.
	void jRadioButton3_itemStateChanged(ItemEvent e) {
		Proverka = 0;
		PrSh = 0;
		if (shag == 4 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				// Step 4: the third button always counts a mistake, with code 4 when normaGrad is
				// at least Epsilo1 and code 2 when it is below.
				if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
					Proverka = 4;
					PrSh = 4;
					Mist_under[shag]++;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 2;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 13 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton2.setSelected(false);
				if (Iter == 0) {
					// This test is the exact negation of the second button's step-13 test, written
					// with | and >=. The third button is right exactly when the second would be
					// wrong.
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2) {
						Proverka = 1;
						PrSh = 1;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 4;
						Mist_under[shag]++;
						jPanel1.repaint();
					}

				} else {
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2 |
							raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2) {
						Proverka = 1;
						PrSh = 1;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 4;
						Mist_under[shag]++;
						jPanel1.repaint();
					}
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 5 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 4;
				PrSh = 4;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 8 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 6: the third button is the right answer.
		if (shag == 6 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	void jButton3_actionPerformed(ActionEvent e) {
		// Alternates between 0 and 1; any value other than 0 becomes 0.
		if (language == 0)
			language = 1;
		else
			language = 0;
		jPanel1.repaint();
	}

	// Draws a red arrow shifted by SM horizontally and SM2 vertically.
	public void Strelka(Graphics g, int SM, int SM2) {
		// The coordinates are fixed, so with SM=0 and SM2=0 the shaft runs from (346,101) to the
		// tip near (365,121). The short lines fill the arrowhead at the tip.
		g.setColor(Color.red);
		g.drawLine(346 + SM, 101 + SM2, 365 + SM, 120 + SM2);
		g.drawLine(346 + SM, 102 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(356 + SM, 121 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(358 + SM, 120 + SM2, 365 + SM, 120 + SM2);
		g.drawLine(360 + SM, 119 + SM2, 365 + SM, 119 + SM2);
		g.drawLine(365 + SM, 111 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(364 + SM, 113 + SM2, 364 + SM, 121 + SM2);
		g.drawLine(363 + SM, 116 + SM2, 363 + SM, 121 + SM2);
	}

	void jButtonUvel_actionPerformed(ActionEvent e) {
		// Scales all bounds by 6/7 about the origin, not the window centre. The default xmax 1.25
		// becomes about 1.071, and a window panned to x in [1,3] becomes about [0.857,2.571].
		xmax = 6 * xmax / 7;
		xmin = 6 * xmin / 7;
		ymax = 6 * ymax / 7;
		ymin = 6 * ymin / 7;
		jPanel1.repaint();
	}

	void jButtonUmen_actionPerformed(ActionEvent e) {
		// Scales by 7/6, the inverse factor, so one zoom-in followed by one zoom-out restores the
		// bounds up to rounding.
		xmax = 7 * xmax / 6;
		xmin = 7 * xmin / 6;
		ymax = 7 * ymax / 6;
		ymin = 7 * ymin / 6;
		jPanel1.repaint();
	}

	void jButtonLeft_actionPerformed(ActionEvent e) {

		// Shifts the window by a fifth of its width, keeping the width. The default [-1.25,1.25]
		// moves by 0.5 to [-0.75,1.75].
		double x = (xmax - xmin) / 5;
		xmax += x;
		xmin += x;
		jPanel1.repaint();
	}

	void jButtonRight_actionPerformed(ActionEvent e) {
		// Same shift in the opposite direction: [-1.25,1.25] becomes [-1.75,0.75].
		double x = (xmax - xmin) / 5;
		xmax -= x;
		xmin -= x;
		jPanel1.repaint();
	}

	void jButtonDown_actionPerformed(ActionEvent e) {
		// Shifts by a fifth of the height; the default [-1.5,1.5] moves by 0.6 to [-0.9,2.1].
		double y = (ymax - ymin) / 5;
		ymax += y;
		ymin += y;
		jPanel1.repaint();
	}

	void jButtonUp_actionPerformed(ActionEvent e) {
		// Opposite vertical shift; the default becomes [-2.1,0.9].
		double y = (ymax - ymin) / 5;
		ymax -= y;
		ymin -= y;
		jPanel1.repaint();
	}
}
