print("phInit:", googleCall:phInit{token = "YOUR_TOKEN", secret = "YOUR_SECRET"})
googleCall.phContentRequest("main_menu")
googleCall.pollfishInit("YOUR_POLLFISH_KEY")
