package eltefen;

/** The shared step-text engine, under the name this package uses. */
class Stringer_prN extends common.Stringer {}
