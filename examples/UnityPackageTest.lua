googleCall.StartBatch(function(reference, features, resources)
  print("Batch gave", reference)
  for k, v in pairs(features) do print("  feature", k, v) end
  for k, v in pairs(resources) do print("  resource", k, v) end
end, "YOUR_BATCH_API_KEY")
googleCall.RedeemCodeBatch(function(reference) print("Code gave", reference) end, "WELCOME")
