package tallanex;

/** The shared step-text engine, under the name this package uses. */
class Stringer extends common.Stringer {}
