/*
 * Builds the settings screen in Compose: SettingsScreen first starts observing the view model's
 * premium state, then lays out a scrollable gradient column with a premium banner and three white
 * cards of tappable rows. Every row and the banner hand their click to a SettingsViewModel method,
 * passing the current Context, Activity or NavHostController, so the composables themselves start
 * no intents and perform no navigation. The banner's title and subtitle are read from view model
 * state during composition, so it redraws when the view model changes that text.
 */
package com.sellalin.chromecast.ui.screens.settings

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.TranslateAnimate
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.common.util.ext.toSsp
import com.sellalin.chromecast.common.util.ext.activity
import com.sellalin.chromecast.ui.composables.Text
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.googlebilling.enums.PremiumState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

@Composable
fun SettingsScreen(navController: NavHostController, model: SettingsViewModel = hiltViewModel()) {
	
	// Runs before MainLayout so observation starts on the very first composition, and the view
	// model only ever receives a Boolean derived from the observed state.
	ObservePremiumState(model)
	
	MainLayout(model, navController)
	
}

@Composable
private fun MainLayout(
	model: SettingsViewModel,
	navController: NavHostController
) {

	// Read once during composition because the click lambdas below run outside composition, where
	// LocalContext cannot be read.
	val context = LocalContext.current

	// The Box only fills the width, and verticalScroll lets its content grow taller than the
	// screen, so the gradient spans the full content height.
	Box(
		Modifier
			.fillMaxWidth()
			.linearGradientBackground(Colors.backgroundGradient1, Colors.backgroundGradient2)
			.verticalScroll(rememberScrollState()),
		contentAlignment = Alignment.TopStart
	) {

		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			
			Text(
				Modifier.padding(top = 15.sdp),
				"Settings",
				fontFamilyId = R.font.google_sans_bold,
				fontWeight = FontWeight.Bold,
				fontSize = 35.toSsp()
			)

			// The outer column centers this 90% wide column, leaving a 5% margin on each side; on
			// a 400dp wide screen the cards are 360dp wide.
			Column(
				modifier = Modifier.fillMaxWidth(0.9f),
				horizontalAlignment = Alignment.Start
			) {
				
				// Reading .value inside composition ties the banner to those values, so a change
				// made by the view model redraws it.
				PremiumButton(model.premiumTitleMsg.value, model.premiumSubTitleMsg.value) { model.openPremiumScreen(navController) }

				TitleText(title = "Feedback")
			
				// Zero default and pressed elevation keep the card flat; the rows inside supply
				// their own click ripple.
				Card(
					shape = RoundedCornerShape(12.toSdp()),
					colors = CardDefaults.cardColors(
						containerColor = Color.White
					),
					elevation = CardDefaults.cardElevation(defaultElevation = 0.toSdp(), pressedElevation = 0.toSdp())
				) {
					TileItem(R.drawable.ic_write, "Write a review") {
						model.openAppInPlayStore(context)
					}
				
					// The 57dp start inset moves the divider past the row's icon so it starts
					// under the label text.
					Divider(Modifier.fillMaxWidth().padding(start = 57.dp, end = 16.dp))
					
					TileItem(R.drawable.ic_contact, "Contact us") {
						model.openEmailChooser(context)
					}
				}

				TitleText(title = "About")

				Card(
					shape = RoundedCornerShape(12.toSdp()),
					colors = CardDefaults.cardColors(
						containerColor = Color.White
					),
					elevation = CardDefaults.cardElevation(defaultElevation = 0.toSdp(), pressedElevation = 0.toSdp())
				) {
					
					TileItem(R.drawable.ic_term, "Terms of use") {
						model.openInWebBrowser(context, "https://apps-developer.example/apps/terms.html")
					}

					Divider(Modifier.fillMaxWidth().padding(start = 57.dp, end = 16.dp))
					
					TileItem(R.drawable.ic_policy, "Privacy policy") {
						model.openInWebBrowser(context, "https://apps-developer.example/apps/privacy.html")
					}

					Divider(Modifier.fillMaxWidth().padding(start = 57.dp, end = 16.dp))
					
					TileItem(R.drawable.ic_faq, "FAQs") {
						model.openInWebBrowser(context, "https://apps-developer.example/apps/faqs.html")
					}
					
				}

				TitleText(title = "Share")
				
				Card(
					shape = RoundedCornerShape(12.toSdp()),
					colors = CardDefaults.cardColors(
						containerColor = Color.White
					),
					elevation = CardDefaults.cardElevation(defaultElevation = 0.toSdp(), pressedElevation = 0.toSdp())
				) {
				
					TileItem(R.drawable.ic_share, "Share with friends & family") {
						// The cast requires the hosting context to resolve to an Activity; a null
						// or non-Activity value throws when the row is tapped.
						model.shareApp(context.activity as Activity)
					}
				}
				
			}
	
		}
		
	}

}

/**
 * Clipping before clickable makes the press ripple round, and the second padding sits inside the
 * clip so the clickable area is larger than the icon itself.
 */
@Composable
private fun CancelImage(navController: NavHostController) {

	Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {

		Image(
			painter = painterResource(id = R.drawable.ic_close),
			contentDescription = "",
			modifier = Modifier
				.padding(top = 10.sdp, end = 15.sdp)
				.clip(RoundedCornerShape(100.toSdp()))
				.clickable { navController.popBackStack() }
				.padding(5.sdp),
			contentScale = ContentScale.Inside
		)

	}
	
}

/**
 * Section header, followed by a fixed 8dp gap before the card beneath it.
 */
@Composable
private fun TitleText(title: String) {
	Text(
		Modifier.padding(start = 5.sdp, top = 18.sdp),
		title,
		textColor = Colors.settingsSectionTitleColor,
		fontFamilyId = R.font.google_sans_regular,
		fontWeight = FontWeight.Normal,
		fontSize = 14.toSsp()
	)
	Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun TileItem(id: Int = R.drawable.lock, text: String = "Settings item", onClick: (() -> Unit)? = null) {

	// clickable is on the whole row, so a tap anywhere on it fires onClick; with a null onClick
	// the ripple still shows but nothing else happens.
	Row(
		Modifier
			.fillMaxSize()
			.clickable { onClick?.invoke() },
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		
		// fillMaxHeight with FillHeight scales the icon to the row height, which the label and its
		// padding set, minus the 10 sdp top and bottom padding.
		com.sellalin.chromecast.ui.composables.Image(
			Modifier
				.fillMaxHeight()
				.padding(start = 10.sdp, top = 10.sdp, bottom = 10.sdp),
			resourceId = id,
			contentScale = ContentScale.FillHeight
		)
		
		// weight(1f) gives the label all space left after the two images, which pushes the arrow
		// to the end edge.
		Text(
			Modifier
				.weight(1f)
				.padding(start = 10.sdp),
			text,
			textColor = Colors.tileTextColor,
			fontFamilyId = R.font.google_sans_regular,
			fontWeight = FontWeight.Normal,
			fontSize = 14.ssp,
			textAlign = TextAlign.Start,
		)

		com.sellalin.chromecast.ui.composables.Image(
			Modifier
				.wrapContentSize()
				.padding(end = 7.sdp),
			resourceId = R.drawable.ic_right_arrow_graey,
			contentScale = ContentScale.FillBounds
		)

	}

}

/**
 * The card's container is transparent, so the bg_premium_btn image drawn first in the Box acts as
 * its background, stretched with FillBounds to the card's fixed height.
 */
@Composable
private fun PremiumButton(title: String = "title", subtitle: String = "subtitle", onClick: (() -> Unit)? = null) {

	val cardColors = CardDefaults.cardColors(
		containerColor = Color.Transparent
	)

	// The 30 sdp top padding separates the banner from the screen title, and the fixed 78 sdp
	// height is the area the background image fills.
	val modifier = Modifier
		.padding(top = 30.sdp, bottom = 10.sdp)
		.fillMaxWidth()
		.height(78.sdp)

	Card(
		onClick = { onClick?.invoke() },
		modifier = modifier,
		shape = RoundedCornerShape(12.toSdp()),
		colors = cardColors,
		elevation = CardDefaults.cardElevation(defaultElevation = 3.toSdp(), pressedElevation = 3.toSdp())
	) {

		Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

			com.sellalin.chromecast.ui.composables.Image(
				modifier = Modifier.fillMaxSize(),
				resourceId = R.drawable.bg_premium_btn,
				contentScale = ContentScale.FillBounds
			)

			// The Box stacks its children in order, so this is drawn above the background image
			// but below the crown, text and arrow.
			TranslateAnimate(-200f, 500f, 1200, content = SettingsShimmer)

			Row(
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start
			) {

				com.sellalin.chromecast.ui.composables.Image(
					modifier = Modifier
						.wrapContentSize()
						.padding(start = 15.sdp),
					resourceId = R.drawable.ic_crown,
					contentScale = ContentScale.Fit
				)

				// weight(1f) lets the text column take the remaining width, so the trailing arrow
				// stays at the end edge.
				Column(
					Modifier
						.weight(1f)
						.padding(start = 10.sdp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {

					Text(
						text = title,
						textColor = Color.White,
						fontFamilyId = R.font.google_sans_bold,
						fontWeight = FontWeight.Bold,
						fontSize = 22.toSsp()
					)

					Text(
						Modifier.padding(top = 3.sdp),
						subtitle,
						textColor = Colors.subtitlePremiumColor,
						fontFamilyId = R.font.google_sans_regular,
						fontWeight = FontWeight.Normal,
						fontSize = 13.toSsp()
					)

				}

				com.sellalin.chromecast.ui.composables.Image(
					modifier = Modifier
						.wrapContentSize()
						.padding(end = 10.sdp),
					resourceId = R.drawable.ic_right_arrow,
					contentScale = ContentScale.Fit
				)

			}

		}

	}

}

@Composable
private fun ObservePremiumState(model: SettingsViewModel) {
	
	// observeAsState starts with the LiveData's current value, or null if none has been set; null
	// is not PremiumState.Premium, so the effect first calls processPremiumState(false) and calls
	// again with true once a Premium value arrives.
	val userPremiumState = model.userPremiumState.observeAsState()
	// Re-run whenever the observed premium state changes
	LaunchedEffect(userPremiumState.value) {
		model.processPremiumState(userPremiumState.value is PremiumState.Premium)
	}
	
}
