package cydelor;

/** The shared colours, fonts and drawFormula, under the name this package uses. */
class Templates extends common.Templates {}
