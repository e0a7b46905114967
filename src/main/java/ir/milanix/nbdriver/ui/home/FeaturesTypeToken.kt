/*
 * Gson type token that carries the Features type for parsing.
 */
package ir.milanix.nbdriver.ui.home

import com.google.gson.reflect.TypeToken

import ir.milanix.nbdriver.models.mapHome.Features

class FeaturesTypeToken : TypeToken<Features>()
