/*
 * Turns each mouse press into selection state for the screen chosen by br. Click coordinates are
 * tested against fixed, hard-coded rectangles, and the results are written into shared fields: s
 * for a chosen option, r for a confirm region, t1 to t3 for circles and rows, and podstep and fl
 * for sub-steps. These fields are never cleared when a click starts, so each one keeps its value
 * from earlier clicks until a new hit overwrites it. Painting reads these fields after the single
 * repaint() call at the end of the handler.
 */
package garlevik;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;

public class App_GarleVik extends JApplet {
 	int i;
 	/**
 	 * Roles depend on the screen. In br 5, ok and ok1 hold the click, and the pairs ok2/ok3
 	 * through ok8/ok9 are the x,y anchors of four rows. Elsewhere ok, ok1 and ok2 are compared
 	 * with fixed numbers, and ok3 or ok4 equal to 0 keeps every r region active.
 	 */
 	int ok,ok1,ok2=0,ok3,ok4=0,ok5=0,ok6=0,ok7=0,ok8=0,ok9=0;
 	/**
 	 * A step1 value of 4 blocks option picking; otherwise most screens reset it to 1 on each
 	 * click. next1 chooses between the circle phase and the option phase.
 	 */
 	int next1=1,step1=1,podstep=1;
 	int provfl=0,provfl1=0;
 	//Точка
 	int t1,t2,t3,s=0,r=0,fl=0;

 	//////////////////////////////////////////

	int[] masfl={-1,-1,-1};
	/**
	 * In br 10, masS[s] records ok when option s is picked. A masfl entry equal to 1 disables that
	 * option's region; only indices 1 and 2 are read here.
	 */
	int[] masS={-1,-1,-1};
 	UtverCl Utver=new UtverCl();

	/**
	 * Xp and Yp shift every br 12 region. s1 is set to 2 by br 13.
	 */
	int Xp,Yp, s1=0;
	/**
	 * Centres of the three points that OpredT hit-tests.
	 */
	int[] xt={0,0,0};
	int[] yt={0,0,0};
	/**
	 * In br 12, a nonzero none[k] cancels option k+1.
	 */
	int[] none={0,0,0};

		
	/**
	 * Returns the first point whose open 10x10 box holds the click, or -1 if none does. Example:
	 * with xt[0]=100 and yt[0]=50, a click at (103,48) gives 0, but (105,50) gives -1 because the
	 * bounds are strict.
	 */
	public int OpredT(int x,int y){
		int dX=5, dY=5,i;
		for (i=0;i<3;i++)
			if ((xt[i]-dX<x)&&(x<xt[i]+dX)&&(yt[i]-dY<y)&&(y<yt[i]+dY))
				return(i);
		return(-1);
	}		

	    /**
	     * Screen selector; only br 2 to 15 and 17 react to clicks.
	     */
	    int br;
    /////////////////////////////     МЫШЬ    ////////////////////////////////	
	int p=0;
	/**
	 * Only index 0 of each array is written here. km_Under[0] starts at 0, so the copy below
	 * happens only after -1 has been stored in it.
	 */
	int[] mist={0,0,0,0,0,0};
	int[] km_Under={0,0,0,0,0};
	int change_utv=-1;
	/**
	 * The br blocks are separate if statements, not else-if. Because s is never reset, the s!=0
	 * gates pass whenever any option was picked on this click or an earlier one.
	 */
	void jPnlMain_mousePressed(MouseEvent e) {
		// Текст информация 
		
		if (br==2){
			if (next1==1){
				// Once t1 reaches 4, the circle choice is frozen.
				if (t1!=4){			
					//Номер круга
					if (((e.getX()>=20)&&(e.getX()<=220))&&((e.getY()>=70)&&(e.getY()<=270))) t1=1;
					if (((e.getX()>=235)&&(e.getX()<=435))&&((e.getY()>=70)&&(e.getY()<=270))) t1=2;
																			if (((e.getX()>=450)&&(e.getX()<=650))&&((e.getY()>=70)&&(e.getY()<=270))) t1=3;
				
				}			
				// This runs even when the click missed every circle, so t1 still at 0 gives
				// mist[0]=1.
				if (t1==2) mist[0]=0; else mist[0]=1;
				if (km_Under[0]==-1)km_Under[0]=mist[0];
			 }else{
				if (step1!=4){
					step1=1;
					if ((e.getX()>130)&&(e.getX()<500)){
						// Вариант для 1 вопроса
						if ((e.getY()>360)&&(e.getY()<380)) s=1;
						if ((e.getY()>380)&&(e.getY()<400)) s=2;
						if ((e.getY()>400)&&(e.getY()<420)) s=3;
						if ((e.getY()>420)&&(e.getY()<450)) s=4;
					}
			
				if (s!=0){			
							
				// Пере_жеребьёвка
							
					if (((ok3==0)||(ok!=4))&&((e.getX()>20)&&(e.getX()<220))&&((e.getY()>280)&&(e.getY()<330))) r=1;
							// 320-40 to 320+10 is the same 280 to 330 band as the left region.
							if (((ok3==0)||(ok1!=3))&&((e.getX()>450)&&(e.getX()<650))&&((e.getY()>320-40)&&(e.getY()<320+10))) r=2;
				}
				}
			}
		}
							
		if (br==3){
		  if (step1!=4){
					step1=1;
					if ((e.getX()>170)&&(e.getX()<490)){
						// Вариант для 1 вопроса
						if ((e.getY()>280)&&(e.getY()<300)) s=1;
						if ((e.getY()>300)&&(e.getY()<320)) s=2;
						if ((e.getY()>320)&&(e.getY()<340)) s=3;
						if ((e.getY()>340)&&(e.getY()<360)) s=4;
						if ((e.getY()>360)&&(e.getY()<380)) s=5;
						if ((e.getY()>380)&&(e.getY()<400)) s=6;
					}
										
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok3==0)||(ok!=4))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>80)&&(e.getY()<130))) r=1;
								if (((ok3==0)||(ok1!=6))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>140)&&(e.getY()<190))) r=2;
												if (((ok3==0)||(ok2!=5))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>200)&&(e.getY()<250))) r=3;
					}
				}
			}
							
		if (br==4){	
		  if (step1!=4){
					step1=1;
					// The full column 490 to 630 gives options 1 to 5. Below it, the left half
					// column gives 8 and 9, and the right half gives 6 and 7.
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;	
						if ((e.getY()>=110)&&(e.getY()<=140)) s=2;
						// Clicks in the gaps between bands, such as y 141 to 149, keep the
						// previous s.
						if ((e.getY()>=150)&&(e.getY()<=170)) s=3;
						if ((e.getY()>=180)&&(e.getY()<=200)) s=4;
						if ((e.getY()>=210)&&(e.getY()<=230)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok4==0)||(ok!=3))&&((e.getX()>335)&&(e.getX()<468))&&((e.getY()>283)&&(e.getY()<313))) r=1;
								if (((ok4==0)||(ok1!=5))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>201)&&(e.getY()<231))) r=2;
												if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}	
			}
				
		// Ignored while r is 1. ok and ok1 first take the raw click position.
		if ((br==5)&&(r!=1)) {
			ok=e.getX();
			ok1=e.getY();
			// A click on a row band whose anchor is exactly (50, band y) snaps ok/ok1 to that
			// anchor and sets t1. Example: click (400,315) with ok2=50 and ok3=320 gives ok=50 and
			// ok1=320.
			if ((e.getX()>=50)&&(e.getX()<=620)){
					if ((e.getY()>=310)&&(e.getY()<=330)) if ((ok2==50)&&(ok3==320)){
										ok=50;
										ok1=320;
										t1=1;
									}
					if ((e.getY()>=340)&&(e.getY()<=360)) if ((ok4==50)&&(ok5==350)){
										ok=50;
										ok1=350;
										t1=1;
									}
					if ((e.getY()>=370)&&(e.getY()<=390)) if ((ok6==50)&&(ok7==380)){
										ok=50;
										ok1=380;
										t1=1;
									}
					if ((e.getY()>=400)&&(e.getY()<=420)) if ((ok8==50)&&(ok9==410)){
										ok=50;
										ok1=410;
										t1=1;
									}								
			}
					
			// The row area is anchor x to x+575 and y within ±10 when the anchor y is 290 or more.
			// Otherwise it is x to x+287 and y from -10 to +30. Example: ok2=100, ok3=200, click
			// (300,215) gives s=1, t2=100, t3=200. Later rows override earlier ones.
			if (((ok>=ok2)&&((ok<=ok2+575)&&(ok3>=290)&&(ok1>=ok3-10)&&(ok1<=ok3+10)||(ok<=ok2+287)&&(ok3<290)&&(ok1>=ok3-10)&&(ok1<=ok3+30)))){
				t2=ok2;
				t3=ok3;
				s=1;
			}
			if (((ok>=ok4)&&((ok<=ok4+575)&&(ok5>=290)&&(ok1>=ok5-10)&&(ok1<=ok5+10)||(ok<=ok4+287)&&(ok5<290)&&(ok1>=ok5-10)&&(ok1<=ok5+30)))){
				t2=ok4;
				t3=ok5;
				s=2;
			}				
			if (((ok>=ok6)&&((ok<=ok6+575)&&(ok7>=290)&&(ok1>=ok7-10)&&(ok1<=ok7+10)||(ok<=ok6+287)&&(ok7<290)&&(ok1>=ok7-10)&&(ok1<=ok7+30)))){
				t2=ok6;
				t3=ok7;
				s=3;
			}				
			if (((ok>=ok8)&&((ok<=ok8+575)&&(ok9>=290)&&(ok1>=ok9-10)&&(ok1<=ok9+10)||(ok<=ok8+287)&&(ok9<290)&&(ok1>=ok9-10)&&(ok1<=ok9+30)))){
				t2=ok8;
				t3=ok9;
				s=4;
			}				
			// Only outside the fixed 50 to 620 by 310 to 420 area. A click inside the area of the
			// row last picked (t2,t3) sets t1. The area size is chosen by ok1, not by t3.
			if ((((e.getX()<50)||(e.getX()>620))||((e.getY()<310)||(e.getY()>420)))&&(e.getX()>=t2)&&((e.getX()<=t2+575)&&(ok1>=290)||(e.getX()<=t2+287)&&(ok1<290))&&(e.getY()>=t3-10)&&((e.getY()<=t3+10)&&(ok1>=290)||(e.getY()<=t3+30)&&(ok1<290))) {
				t1=1;
			}			
		}
		if (br==6) Txt_Col();
		
		// Информация
		if (br==7){
		  if (step1!=4){
					step1=1;
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;
						// No band here yields s=3.
						if ((e.getY()>=108)&&(e.getY()<=138)) s=2;
						if ((e.getY()>=146)&&(e.getY()<=186)) s=4;
						if ((e.getY()>=192)&&(e.getY()<=232)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
					if (s!=0){			
				
					// Пере_жеребьёвка
					if (((ok4==0)||(ok!=2))&&((e.getX()>275)&&(e.getX()<410))&&((e.getY()>310)&&(e.getY()<340))) r=1;
					if (((ok4==0)||(ok1!=4))&&((e.getX()>327)&&(e.getX()<462))&&((e.getY()>201)&&(e.getY()<251))) r=2;
					if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}	
			}

		if (br==8) {
			// On a hit, that item moves to the click and Utver.none[0] to none[6] are cleared, so
			// none needs at least seven entries.
			change_utv=Utver.opred_utv(e.getX(), e.getY());
			if (change_utv>=0){
				Utver.move_utv(change_utv,e.getX(),e.getY());
				for (int i=0; i<7;i++) Utver.none[i]=0;
			}
		}
		
		
		if (br==9) {
			// provfl is set on every click. Each hit on point 0 advances podstep, up to 4; once
			// podstep is 4, clicks no longer test the points.
			provfl=1;
			if (podstep<4) {
				ok=OpredT(e.getX() ,e.getY());
				if (ok==0) {
					podstep++;
					fl=1;
				}
			}
		}

		if (br==10) {
			if (podstep==1) {
				// Hits on items 0 and 2 are marked changed and counted in fl, and repeat clicks
				// count again. Any other hit index is flagged in the freshly cleared none.
				ok=Graph_func.opred_graph(e.getX(),e.getY());
				if (ok>=0) {
					for (int i=0; i<6;i++) Graph_func.none[i]=0;//При переключении «обесцвечиваются»
					if (ok==0) {
						Graph_func.changed[ok]=1;
						fl++;
					}
					if (ok==2) {
						Graph_func.changed[ok]=1;
						fl++;
					}
					if ((ok!=0)&&(ok!=2)) Graph_func.none[ok]=1;
					provfl1=1;
				}
			}
			// The hit test runs twice with the same coordinates. In the else branch ok was not
			// updated by this click, so masS stores the item chosen on an earlier click. The s=2
			// region has no y bound.
			if (podstep==2) {
				provfl=0;
				for (int i=0; i<3;i++) Name_met.none[i]=0;//2 подответ
				if (Name_met.opred_utv(e.getX(),e.getY())>=0) {
							ok=Name_met.opred_utv( e.getX(), e.getY() );
							if (ok>=0){
								for (int i=0; i<3;i++) Name_met.changed[i]=0;
								Name_met.changed[ok]=1;
								s=0;
							}	
				}
					else
					{
						
							//переключение вариантов
				if (   (240<e.getY())&&(e.getY()<285)&&(40<e.getX())&&(e.getX()<200)  &&(masfl[1]!=1)   ) {
					 s=1;
					 masS[s]=ok;
				}
				if (  (450<e.getX())&&(e.getX()<610)&&(masfl[2]!=1)  ) {
					 s=2;
					 masS[s]=ok;
				}				
					}
				}
			}
			
		/////////////////Ответ // question
		if (br==11){
			// Works only while fl is 0. changed[0] to changed[4] are cleared even when the click
			// misses every item.
			if (fl==0) {
			for (int i=0; i<5;i++) Otvet.changed[i]=0;
				if ( Otvet.opred_utv(e.getX(),e.getY()) >= 0 ) {
					ok=Otvet.opred_utv( e.getX(), e.getY() );
					Otvet.changed[ok]=1;
					if (ok>=0) s=0;
				}else{
					// The button sets s only if the ok left by an earlier click is 0 or more.
					if (( (420<e.getY()) && (e.getY()<450) && (110<e.getX()) && (e.getX()<240)) && (ok>=0)){
						s=1;
					}	
				} 
			}	
		}
	
		if (br==12){
			// Оценка
		
			if (fl!=1){ 
				// The three option bands are 30, 40 and 30 px tall and are offset horizontally by
				// Xp.
				if ((e.getX()>Xp)&&(e.getX()<500+Xp)){
					if ((e.getY()>300)&&(e.getY()<=330)) {
						s=1;
						provfl=0;
					}
					if ((e.getY()>330)&&(e.getY()<=370)) {
						s=2;
						provfl=0;								
					}
					if ((e.getY()>370)&&(e.getY()<=400)) {
						s=3;
						provfl=0;
					}
					if ((s>0)&&(none[s-1]!=0)) s=0;
				}
			
				if (s!=0){			
								
					//Зелёный квадрат							
					if (((podstep==1)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+30)&&(e.getY()<Yp+60))){
						r=1;
						provfl=0;
						p=s;
					}		
					if (((podstep==2)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+75)&&(e.getY()<Yp+115))){
						r=1;
						provfl=0;
						p=s;
					}										
					if (((podstep==3)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+130)&&(e.getY()<Yp+160))){
						r=1;
						provfl=0;
						p=s;
					}				
				}
			}
		}	
	
		// The 20x20 hotspots move with step1, and this screen never resets step1. The s=3 spot is
		// the same in all three layouts.
		if (br==13){
		  if (step1!=4){
			s1=2;
			if (step1==1) {
				if (((e.getX()>=362)&&(e.getX()<=382))&&((e.getY()>=201)&&(e.getY()<=221)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=410)&&(e.getX()<=430))&&((e.getY()>=201)&&(e.getY()<=221)))
					s=5;
			}
																															
			if (step1==2) {
				if (((e.getX()>=302)&&(e.getX()<=322))&&((e.getY()>=227)&&(e.getY()<=247)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=246)&&(e.getX()<=266))&&((e.getY()>=248)&&(e.getY()<=268)))
					s=5;
			}
																															
			if (step1==3) {
				if (((e.getX()>=303)&&(e.getX()<=323))&&((e.getY()>=171)&&(e.getY()<=191)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=303)&&(e.getX()<=323))&&((e.getY()>=119)&&(e.getY()<=139)))
					s=5;
			}
				}
		  	
		}
			
			   
		//  Текст-информация 
		   
		if (br==14){
			// Same as br 2, except the third row gives option 4 and there is one centred confirm
			// region.
			if (next1==1){
				if (t1!=4){			
					//Номер круга
					if (((e.getX()>=20)&&(e.getX()<=220))&&((e.getY()>=70)&&(e.getY()<=270))) t1=1;
					if (((e.getX()>=235)&&(e.getX()<=435))&&((e.getY()>=70)&&(e.getY()<=270))) t1=2;
																			if (((e.getX()>=450)&&(e.getX()<=650))&&((e.getY()>=70)&&(e.getY()<=270))) t1=3;
				
				}			
				if (t1==2) mist[0]=0; else mist[0]=1;
				if (km_Under[0]==-1)km_Under[0]=mist[0];
			 }else{
				if (step1!=4){
					step1=1;
					if ((e.getX()>130)&&(e.getX()<500)){
						// Вариант для 1 вопроса
						if ((e.getY()>360)&&(e.getY()<380)) s=1;
						if ((e.getY()>380)&&(e.getY()<400)) s=2;
						if ((e.getY()>400)&&(e.getY()<420)) s=4;
					}
			
				if (s!=0){			
							
				// Пере_жеребьёвка
							
					if (((ok3==0)||(ok!=4))&&((e.getX()>225)&&(e.getX()<425))&&((e.getY()>280)&&(e.getY()<330))) r=1;
				}
				}
			}
		}	
		if (br==15){
		  if (step1!=4){ 
					step1=1;
					// Вариант для 1 вопроса
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>20)&&(e.getX()<220)) s=1;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>20)&&(e.getX()<220)) s=2;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>20)&&(e.getX()<220)) s=3;
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>230)&&(e.getX()<430)) s=4;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>230)&&(e.getX()<430)) s=5;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>230)&&(e.getX()<430)) s=6;
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>440)&&(e.getX()<640)) s=7;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>440)&&(e.getX()<640)) s=8;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>440)&&(e.getX()<640)) s=9;
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok3==0)||(ok!=1))&&((e.getX()>20)&&(e.getX()<210))&&((e.getY()>180)&&(e.getY()<210))) r=1;
								if (((ok3==0)||(ok1!=4))&&((e.getX()>230)&&(e.getX()<420))&&((e.getY()>180)&&(e.getY()<210))) r=2;
												if (((ok3==0)||(ok2!=7))&&((e.getX()>440)&&(e.getX()<630))&&((e.getY()>180)&&(e.getY()<210))) r=3;
					}
				}
			}
		
		if (br==17){
		  if (step1!=4){
					step1=1;
					// Same option layout as br 4; only the confirm regions and their guards
					// differ.
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;	
						if ((e.getY()>=110)&&(e.getY()<=140)) s=2;
						if ((e.getY()>=150)&&(e.getY()<=170)) s=3;
						if ((e.getY()>=180)&&(e.getY()<=200)) s=4;
						if ((e.getY()>=210)&&(e.getY()<=230)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
				if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok4==0)||(ok!=4))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>241)&&(e.getY()<271))) r=1;
								if (((ok4==0)||(ok1!=2))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>201)&&(e.getY()<231))) r=2;
												if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}
			}
		// Runs after every click, even when br matches no block.
		repaint();
	}	
}
