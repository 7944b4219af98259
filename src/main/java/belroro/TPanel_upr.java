package belroro;

/** The log of QuadFunc_upr.t(), shown as TPanel shows QuadFunc's. */
public class TPanel_upr extends TPanel {
}
