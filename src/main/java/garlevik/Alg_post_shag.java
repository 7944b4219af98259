package garlevik;

import java.awt.Color;
import java.awt.Graphics;

public class Alg_post_shag {

	public static int t1,t2,t3,t4,ok3;
	public static int s1,r1,step11,fl10,ok10,ok11,ok12,ok14,t10,l11,l12,l13;
	
	/**
	 * Each pair rNN1/rNN2 holds the x and y vertices of one decision diamond in the order top,
	 * right, bottom, left. r71/r72 is IF2, r31/r32 is IF1, r41/r42 is IF3, r51/r52 is IF4 and
	 * r61/r62 is IF7.
	 */
	public static int r71[]=new int [4]; static {
		r71[0]=270; r71[1]=310; r71[2]=270; r71[3]=230;
	}
	public static int r72[]=new int [4]; static {
		r72[0]=146; r72[1]=161; r72[2]=176; r72[3]=161;
	}
	public static int r31[]=new int [4]; static {
		r31[0]=170; r31[1]=240; r31[2]=170; r31[3]=100;
	}
	public static int r32[]=new int [4]; static {
		r32[0]=125; r32[1]=141; r32[2]=160; r32[3]=141;
	}
	public static int r51[]=new int [4]; static {
		r51[0]=231; r51[1]=301; r51[2]=231; r51[3]=161;
	}
	public static int r52[]=new int [4]; static {
		r52[0]=283; r52[1]=303; r52[2]=323; r52[3]=303;
	}
	public static int r61[]=new int [4]; static {
		r61[0]=141; r61[1]=221; r61[2]=141; r61[3]=61;
	}
	public static int r62[]=new int [4]; static {
		r62[0]=355; r62[1]=375; r62[2]=400; r62[3]=375;
	}
	public static int r41[]=new int [4]; static {
		r41[0]=331; r41[1]=401; r41[2]=331; r41[3]=261;
	}
	public static int r42[]=new int [4]; static {
		r42[0]=236; r42[1]=253; r42[2]=276; r42[3]=253;
	}
	
	/**
	 * Draws one frame of the flowchart exercise and applies one step of its state machine. All
	 * arguments are copies, so every change to them is published only through the static fields
	 * assigned at the end and read back through ret..ret11. A caller that skips those getters
	 * loses the frame's updates.
	 */
	public static void showDraw(Graphics g,int s,int r, int step1, int fl, int ok, int ok1, int ok2, int ok4,int t,int l1,int l2,int l3)
	{
		//Блок 1
		if (step1==2 || (((ok==3 && t==1) || l1==1) && ok!=0 && ok1!=0 && ok2!=0)){ 
			g.setColor(Color.white);
			// Latches block 1 as confirmed correct. It stays white on later frames through l1 even
			// after t is reset to 0.
			if (ok==3&&t==1){l1=1;}
		}
		else {g.setColor(new Color(255,209,218));}
		g.fillRect(335,283,133,30);
		//Блок 2
		if (step1==2 || (((ok1==5 && t==1) || l2==1) && ok!=0 && ok1!=0 && ok2!=0)){
			g.setColor(Color.white);
			if (ok1==5&&t==1){l2=1;}
		}
		else {g.setColor(new Color(255,209,218));}
		g.fillRect(266,201,140,30);
		//Блок IF2
		if (step1==2 || (((ok2==6 && t==1) || l3==1) && ok!=0 && ok1!=0 && ok2!=0)){
			g.setColor(Color.white);
			if (ok2==6&&t==1){l3=1;}
		}
		else {g.setColor(new Color(255,209,218));}
		g.fillPolygon(r71,r72,4);
		//Предупреждение о незаполненных блоках
		if (step1==5 || ((ok==0 || ok1==0 || ok2==0 || ok==11 || ok1==11 || ok2==11) && step1!=5 && step1!=1)){
			g.setColor(Color.red);
			g.drawString("Заполните все",520,420);
			g.drawString("блоки алгоритма",515,440);
			fl=1;
			step1=1;
		}
		else {fl=0;}
		g.setColor(Templates.ColorText);
		//Линии тела процедуры
		
		g.drawLine(170,61,170,71); //Линия над k=0 соед.
		g.drawRect(145,71,50,20); //k=0
		g.drawString("k=0",160,86);
		g.drawLine(170,91,170,96); //Сое-ет k=0 и ▼f(x^k)
		g.drawRect(145,96,50,20); //▼f(x^k)
		Templates.drawFormula(g,"▼f(x^{k})",148,113,Templates.KFontText, Templates.KFontIndex);
		g.drawLine(170,116,170,126);  // сое-ет ▼f(x^k) и IF1
		Templates.drawFormula(g,"|| f(x^{k}) || < ε_{1}",135,145,Templates.KFontText, Templates.KFontIndex);
		g.drawPolygon(r31,r32,4);  //IF1
		g.drawLine(240,141,270,141);  //соед-ет правый выход из IF1 с IF2
		g.drawLine(100,141,70,141);  //сое-ет левый выход из IF1 с x^*=x^k
		g.drawLine(270,141,270,146);     //соединяет эту линию с IF2
		g.drawLine(70,141,70,146);  //соединяет эту линию с x^*=x^k
		g.drawRect(40,146,60,25);  //х^*=х^к  первый слева
		Templates.drawFormula(g,"x^{*} = x^{k}",50,165,Templates.KFontText, Templates.KFontIndex);
		g.drawPolygon(r71,r72,4);  //IF2, сравнение k и M
		g.drawLine(230,161,210,161);  //левый выход из IF2
		g.drawLine(310,161,330,161);  //правый выход из IF2
		g.drawLine(210,161,210,166);  //сое-ет лев-вых изIF2 с х^*=х^k
		g.drawLine(330,161,330,166);  //сое-ет право-вых из IF2 с задать t_k
		g.drawRect(186,166,50,25);  //х^*=x^k
		Templates.drawFormula(g,"x^{*} = x^{k}",188,185,Templates.KFontText, Templates.KFontIndex);
		g.drawLine(70,171,70,200);  //соединяет первый х^*=x^k с линией к концу
		g.drawLine(210,191,210,200);  //соединяет второй х^*=x^k с линией к концу
		g.drawLine(210,200,70,200);   //общая линия к концу
		g.drawLine(140,200,140,235);  // соеденение из 2-ух линий выше
		g.drawString("конец",120,250);  // КОНЕЦ
		g.drawOval(110,235,60,20);
		g.drawRect(306,166,70,25); //задать t_k
		Templates.drawFormula(g,"задать t_{k}",312,185,Templates.KFontText, Templates.KFontIndex);
		g.drawLine(331,191,331,201);   //соединяет задать t_k и блок 2
		g.drawRect(266,201,140,30);  //блок 2
		g.drawLine(331,231,331,236);   //соеденяет блок 2 и IF3
		g.drawPolygon(r41,r42,4);  //f(Х^k1) меньше f(x^k)
		Templates.drawFormula(g,"f(x^{k+1})-f(x^{k})<0",285,260,Templates.KFontText, Templates.KFontIndex);
		
		g.drawLine(401,253,431,253);    //соедение правого выхода IF3 с блоком 1
		g.drawLine(261,253,231,253);    //соедение левого выхода IF3 с IF4
		g.drawLine(431,253,431,283);    // соедение с блоком 1
		g.drawLine(231,253,231,283);    // соедение с IF4
		g.drawRect(335,283,133,30);   //блок 1
		g.drawPolygon(r51,r52,4);    //IF4
		Templates.drawFormula(g,"||x^{k+1}-x^{k}||<ε_{2}",190,307,Templates.KFontText, Templates.KFontIndex);
		g.drawLine(301,303,321,303);  //правый выход IF4
		g.drawLine(161,303,141,303);  //левый выход IF4
		g.drawLine(321,303,321,323); //к k=k+1
		g.drawLine(141,303,141,323); //к l=l+1
		g.drawRect(291,323,60,25);   //k=k+1
		g.drawString("k=k+1",303,341);
		g.drawLine(321,348,321,355);  //сое-ет к=к+1 и l=0
		g.drawRect(291,355,60,25);   //l=0
		g.drawString("l = 0",308,373);
		g.drawLine(321,380,321,465);  //сое-ет l=0 с линией возврата к IF1
		
		g.drawRect(111,323,60,25);  //l=l+1
		g.drawString("l=l+1",125,341);
		g.drawLine(141,348,141,355);  //сое-ет l=l+1 и if7
		g.drawPolygon(r61,r62,4);  //IF7
		Templates.drawFormula(g,"|f(x^{k+1})-f(x^{k})|<ε_{2}",91,380,Templates.KFontText, Templates.KFontIndex);
		
		g.drawLine(221,375,242,375);  // правый вых-д IF7 к l := 0
		g.drawLine(61,375,41,375);  // левый вых-д IF7 к l := l + 1
		g.drawLine(242,375,242,395);
		g.drawLine(41,375,41,395);
		g.drawRect(212,395,60,25);       //l := 0
		g.drawString("l = 0",230,413);
		g.drawLine(242,420,242,430);      //соед-ет l := 0  и k := k + 1
		g.drawRect(212,430,60,25);        // k := k + 1
		g.drawString("k=k+1",225,447);
		g.drawLine(242,455,242,465);        //соед-ет k := k + 1 и линию возврата
		g.drawLine(242,465,477,465);
		g.drawLine(477,465,477,121);
		g.drawLine(477,121,170,121);
		g.drawLine(170,121,173,123);
		g.drawLine(170,121,173,119);  //стрелка возврата к IF1
		g.drawLine(431,313,431,333);      //соед-ет блок 1 и возврат к блоку 2
		g.drawLine(431,333,473,333);
		g.drawLine(473,333,473,196);
		g.drawLine(473,196,331,196);
		g.drawLine(331,196,334,198);
		g.drawLine(331,196,334,194);   //стрелка возврата к блоку 2
		
		g.drawRect(21,395,60,25);   // l := l + 1
		g.drawString("l=l+1",34,413);
		g.drawLine(41,420,41,470);  // линия выхода из l := l + 1
		
		//Подписи
		g.setFont(Templates.FontTitle);
		g.drawString("-",250,141);
		g.drawString("-",410,249);
		g.drawString("-",315,161);
		g.drawString("-",310,302);
		g.drawString("-",225,372);
		
		
		g.setFont(Templates.KFontText);
		g.drawString("+",85,141);
		g.drawString("+",250,249);
		g.drawString("+",220,161);
		g.drawString("+",150,302);
		g.drawString("+",50,372);

		
		//Пометка неправильно заполненных блоков при проверке
		if (step1==3 && ok!=0 && ok1!=0 && ok2!=0 && ok!=11 && ok1!=11 && ok2!=11){
			// Codes 0 and 11 are excluded by the outer test, so a check runs only when all three
			// blocks hold a choice. Any wrong choice becomes 11, which makes the warning branch
			// fire on the next frame. Each check increments ok4 once.
			if (ok!=3) {ok=11;}
			if (ok1!=5) {ok1=11;}
			if (ok2!=6) {ok2=11;}
			ok4++;
		}
		//Блоки для создания процедуры
		Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",500,90,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",500,130,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"t_{k} = t_{k}/2",500,164,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"x^{k+1} = x^{k} + t_{k}▼f(x^{k})",493,196,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}▼f(x^{k})",493,226,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"k ≥ M",580,274,Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g,"k ≤ M",580,304,Templates.KFontText, Templates.KFontIndex);
		g.drawString("k > M",505,274);
		g.drawString("k < M",505,304);
		
	
		//выделение цветом выбранного блока
		g.setColor(new Color(0,0,240));
		if (s==1){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",500,90,Templates.KFontText, Templates.KFontIndex);}
		if (s==2){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",500,130,Templates.KFontText, Templates.KFontIndex);}
		if (s==3){Templates.drawFormula(g,"t_{k} = t_{k}/2",500,164,Templates.KFontText, Templates.KFontIndex);}
		if (s==4){Templates.drawFormula(g,"x^{k+1} = x^{k} + t_{k}▼f(x^{k})",493,196,Templates.KFontText, Templates.KFontIndex);}
		if (s==5){Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}▼f(x^{k})",493,226,Templates.KFontText, Templates.KFontIndex);}
		if (s==6){Templates.drawFormula(g,"k ≥ M",580,274,Templates.KFontText, Templates.KFontIndex);}
		if (s==7){Templates.drawFormula(g,"k ≤ M",580,304,Templates.KFontText, Templates.KFontIndex);}
		if (s==8){g.drawString("k > M",505,274);}
		if (s==9){g.drawString("k < M",505,304);}
		g.setColor(Templates.ColorText);
		
		//запоминание значения блоков для восстановления при неправильном их заполнении
		t1=ok;
		t2=ok1;
		t3=ok2;
		t4=ok3;
		//Заполнение блоков при создании процедуры
		if (r==1){ok=s;}
		if (r==2){ok1=s;}
		if (r==3){ok2=s;}
		if (r!=0){r=0; s=0;}
		//При неправильном заполнении блока IF2
		if (ok2==1 || ok2==2 || ok2==3 || ok2==4 || ok2==5){
			g.setColor(Color.red);
			g.setFont(Templates.KFontText);
			g.drawString("В этом блоке должно",500,420);
			g.drawString("быть неравенство",505,440);
			g.setColor(Templates.ColorText);
			ok2=t3;
			// ok3 is only ever copied into t4 and back, so this restore leaves it unchanged.
			ok3=t4;
		}
		//При неправильном заполнении блоков 1 и 2
		if (ok==6 || ok==7 || ok==8 || ok==9 || ok1==6 || ok1==7 || ok1==8 || ok1==9){
			g.setColor(Color.red);
			g.setFont(Templates.KFontText);
			g.drawString("В этом блоке должна",500,420);
			g.drawString("быть формула",520,440);
			g.setColor(Templates.ColorText);
			ok=t1;
			ok1=t2;
		}
		
		// Draws the content of each block from its code. Codes outside 1 to 9, such as 0 for empty
		// or 11 for wrong, draw nothing.
		if (ok==1){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",338,305,Templates.KFontText, Templates.KFontIndex);}
		if (ok==2){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",340,305,Templates.KFontText, Templates.KFontIndex);}
		if (ok==3){Templates.drawFormula(g,"t_{k} = t_{k}/2",375,305,Templates.KFontText, Templates.KFontIndex);}
		if (ok==4){Templates.drawFormula(g,"x^{k+1} = x^{k}+t_{k}▼f(x^{k})",337,305,Templates.KFontText, Templates.KFontIndex);}
		if (ok==5){Templates.drawFormula(g,"x^{k+1} = x^{k}-t_{k}▼f(x^{k})",337,305,Templates.KFontText, Templates.KFontIndex);}
		if (ok1==1){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",270,220,Templates.KFontText, Templates.KFontIndex);}
		if (ok1==2){Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",270,220,Templates.KFontText, Templates.KFontIndex);}
		if (ok1==3){Templates.drawFormula(g,"t_{k} = t_{k}/2",305,222,Templates.KFontText, Templates.KFontIndex);}
		if (ok1==4){Templates.drawFormula(g,"x^{k+1} = x^{k}+t_{k}▼f(x^{k})",271,220,Templates.KFontText, Templates.KFontIndex);}
		if (ok1==5){Templates.drawFormula(g,"x^{k+1} = x^{k}-t_{k}▼f(x^{k})",271,220,Templates.KFontText, Templates.KFontIndex);}
		
		g.setFont(Templates.KFontText);
		if (ok2==6){Templates.drawFormula(g,"k ≥ M",253,166,Templates.KFontText, Templates.KFontIndex);}
		if (ok2==7){Templates.drawFormula(g,"k ≤ M",253,166,Templates.KFontText, Templates.KFontIndex);}
		if (ok2==8){g.drawString("k > M",255,166);}
		if (ok2==9){g.drawString("k < M",255,166);}
		g.setFont(Templates.KFontText);
		
		//При правильном заполнении всех блоков
		if (step1==2){ g.setColor(Color.blue); g.drawString("Правильно",535,430); step1=4;}
		// t is cleared after drawing, so a t==1 signal latches l1, l2 or l3 for at most one frame.
		// Later frames keep the highlight only through the latched l values.
		t=0;
		s1=s;
		r1=r;
		step11=step1;
		fl10=fl;
		ok10=ok;
		ok11=ok1;
		ok12=ok2;
		ok14=ok4;
		t10=t;
		l11=l1;
		l12=l2;
		l13=l3;
	}
	public static int ret (){return s1;}
	public static int ret1(){return r1;}
	public static int ret2(){return step11;}
	public static int ret3(){return fl10;}
    public static int ret4(){return ok10;}
    public static int ret5(){return ok11;}
    public static int ret6(){return ok12;}
    public static int ret7(){return ok14;} 
    public static int ret8(){return t10;}
    public static int ret9(){return l11;}
    public static int ret10(){return l12;}
    public static int ret11(){return l13;}
}
