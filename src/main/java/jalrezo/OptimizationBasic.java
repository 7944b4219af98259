package jalrezo;

/** The shared drawFormula (and colours, fonts), under the name this package uses. */
class OptimizationBasic extends common.Templates {}
