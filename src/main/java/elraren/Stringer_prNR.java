package elraren;

/** The shared step-text engine, under the name this package uses. */
class Stringer_prNR extends common.Stringer {}
